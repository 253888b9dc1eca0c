// Stand-in for the Facebook ad SDK's interstitial, under the name the app uses: ad services are
// not rebuilt here. It never loads (b() is false), shows nothing and never calls its listener.
package com.facebook.ads;

import android.content.Context;

public class x {

    public x(Context context, String placementId) {
    }

    public void a(aa listener) {
    }

    public void a() {
    }

    public boolean b() {
        return false;
    }

    public void c() {
    }
}
