// Stand-in for the Facebook ad SDK's interstitial listener, under the name the app uses: ad
// services are not rebuilt here, so nothing calls it.
package com.facebook.ads;

public interface aa extends at {

    void e(a_2 ad);
}
