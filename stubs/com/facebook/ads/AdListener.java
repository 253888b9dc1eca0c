// Stand-in for the Facebook ad SDK's AdListener: ad services are not rebuilt here, so nothing
// calls it.
package com.facebook.ads;

public interface AdListener {

    void onError(Ad ad, AdError error);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
