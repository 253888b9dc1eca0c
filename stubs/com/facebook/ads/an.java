// Stand-in for the Facebook ad SDK's native ad, under the name the app uses: ad services are not
// rebuilt here. It never loads, never calls its listener and has no content.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class an implements a_2 {

    public an(Context context, String placementId) {
    }

    public void a(at listener) {
    }

    public void i() {
    }

    public void v() {
    }

    public boolean k() {
        return false;
    }

    public String m() {
        return null;
    }

    public String n() {
        return null;
    }

    public String o() {
        return null;
    }

    public String p() {
        return null;
    }

    public String q() {
        return null;
    }

    public void a(View view, MediaView mediaView, AdIconView iconView, List<View> clickableViews) {
    }
}
