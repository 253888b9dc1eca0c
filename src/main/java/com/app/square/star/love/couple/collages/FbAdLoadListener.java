package com.app.square.star.love.couple.collages;

import com.facebook.ads.a_2;
import com.facebook.ads.aa;
import com.facebook.ads.i;

class FbAdLoadListener implements aa {

    final Listsavings owner;

    FbAdLoadListener(Listsavings owner) {
        this.owner = owner;
    }

    @Override
    public void a(a_2 ad, i error) {
    }

    @Override
    public void a(a_2 ad) {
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

    /**
     * Only this callback removes the pending showAdRunnable and sets interstitialShown. The others
     * leave both unchanged.
     */
    @Override
    public void e(a_2 ad) {

        owner.interstitialAd.a();

        owner.handler.removeCallbacks(owner.showAdRunnable);
        owner.interstitialShown = true;
    }
}
