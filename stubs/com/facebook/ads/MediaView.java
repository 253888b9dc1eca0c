// Stand-in for the Facebook ad SDK's MediaView: ad services are not rebuilt here. It inflates from XML
// and shows nothing.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MediaView extends View {

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
