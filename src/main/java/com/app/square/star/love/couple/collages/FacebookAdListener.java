package com.app.square.star.love.couple.collages;

/**
 * Only callback e reacts; every other callback is left empty.
 */
class FacebookAdListener implements com.facebook.ads.aa {
    final apppip owner;
    FacebookAdListener(apppip owner1) {
        owner=owner1;
    }

    @Override
    public void a(com.facebook.ads.a_2 ad, com.facebook.ads.i adError) {

    }

    @Override
    public void a(com.facebook.ads.a_2 ad) {

    }

    @Override
    public void b(com.facebook.ads.a_2 ad) {

    }

    @Override
    public void c(com.facebook.ads.a_2 ad) {

    }

    @Override
    public void d(com.facebook.ads.a_2 ad) {

    }

    @Override
    public void e(com.facebook.ads.a_2 ad) {

        owner.interstitialAd.a();
        // Drops any pending post of delayedAdRunnable so it cannot fire after this, then flags
        // interstitialShown.
        owner.handler.removeCallbacks(owner.delayedAdRunnable);
        owner.interstitialShown = true;
    }

}
