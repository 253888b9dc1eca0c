// Stand-in for the Facebook ad SDK's AdChoices view, under the name the app uses: ad services are
// not rebuilt here. It shows nothing.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class b extends View {

    public b(Context context, an nativeAd, boolean expandable) {
        super(context);
    }
}
