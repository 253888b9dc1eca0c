/*
 * Loads a new interstitial on the main screen whenever the shown one is closed, so one is ready
 * next time.
 */
package com.app.square.star.love.couple.collages;

import com.google.android.gms.ads.AdListener;

class MainAdClosedListener extends AdListener {
    final MainActivity owner;

    MainAdClosedListener(MainActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClosed() {
        owner.loadInterstitial();
    }
}
