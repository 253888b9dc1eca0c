// Stand-in for the Facebook ad SDK's NativeAdListener: ad services are not rebuilt here, so
// nothing calls it.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {

    void onMediaDownloaded(Ad ad);
}
