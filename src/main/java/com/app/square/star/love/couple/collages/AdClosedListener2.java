/*
 * Reloads the editor's ad through owner.loadAd as soon as the user closes the current one.
 */
package com.app.square.star.love.couple.collages;

import com.google.android.gms.ads.AdListener;

class AdClosedListener2 extends AdListener {
    final allinpipedit owner;
    AdClosedListener2(allinpipedit owner1){
        owner=owner1;
    }
    @Override
    public void onAdClosed() {
        owner.loadAd();
    }
}
