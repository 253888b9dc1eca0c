// Stand-in for the Facebook ad SDK's InterstitialAdListener: ad services are not rebuilt here, so
// nothing calls it.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {

    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
