/*
 * Fills the saved-image screen's native ad view once its ad loads, but only when the loaded ad is
 * that screen's current native ad. Errors, clicks, impressions and media downloads are ignored.
 */
package com.app.square.star.love.couple.collages;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class SavesFbAdListener implements NativeAdListener {
    final Imgsaves owner;

    SavesFbAdListener(Imgsaves imgsaves) {
        owner = imgsaves;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        if ((owner.nativeAd != null) && (owner.nativeAd == ad)) {
            owner.populateNativeAd(owner.nativeAd);
        }

    }

    @Override
    public void onError(Ad ad, AdError error) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

}
