package com.app.square.star.love.couple.collages;

import com.facebook.ads.a_2;
import com.facebook.ads.at;
import com.facebook.ads.i;

class SavesFbAdListener implements at {
    final Imgsaves owner;

    SavesFbAdListener(Imgsaves imgsaves) {
        owner = imgsaves;
    }

    @Override
    public void a(a_2 ad) {
        // Fills the layout only when the callback is for the ad this screen holds. The other
        // callbacks do nothing.
        if ((owner.nativeAd != null) && (owner.nativeAd == ad)) {
            owner.populateNativeAd(owner.nativeAd);
        }

    }

    @Override
    public void a(a_2 ad, i error) {

    }

    @Override
    public void b(a_2 ad) {

    }

    @Override
    public void c(a_2 ad) {
    }

    @Override
    public void d(a_2 ad) {
    }

}
