/*
 * Reacts only to the interstitial being dismissed. It starts loading the next ad, removes the
 * pending show callback from the owner's handler, and marks the interstitial as shown. Every other
 * ad event is ignored.
 */
package com.app.square.star.love.couple.collages;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class FbAdLoadListener implements InterstitialAdListener {

    final Listsavings owner;

    FbAdLoadListener(Listsavings owner) {
        this.owner = owner;
    }

    @Override
    public void onError(Ad ad, AdError error) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

        owner.interstitialAd.loadAd();

        owner.handler.removeCallbacks(owner.showAdRunnable);
        owner.interstitialShown = true;
    }
}
