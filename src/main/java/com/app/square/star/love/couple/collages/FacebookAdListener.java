/*
 * Interstitial listener for the apppip screen. After an ad is dismissed, it loads the next ad,
 * drops the pending delayed callback and marks an ad as shown.
 */
package com.app.square.star.love.couple.collages;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Only onInterstitialDismissed reacts; every other callback is left empty.
 */
class FacebookAdListener implements InterstitialAdListener {
    final apppip owner;
    FacebookAdListener(apppip owner1) {
        owner=owner1;
    }

    @Override
    public void onError(Ad ad, AdError adError) {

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
        // This removes every pending post of delayedAdRunnable from the shared handler so it does
        // not fire after the ad has already been dismissed.
        owner.handler.removeCallbacks(owner.delayedAdRunnable);
        owner.interstitialShown = true;
    }

}
