// Stand-in for the Facebook ad SDK's AdChoicesView: ad services are not rebuilt here. It shows
// nothing.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdChoicesView extends View {

    public AdChoicesView(Context context, NativeAd nativeAd, boolean expandable) {
        super(context);
    }
}
