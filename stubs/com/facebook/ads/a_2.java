// Stand-in for the Facebook ad SDK's ad type, under the name the app uses: ad services are not
// rebuilt here.
package com.facebook.ads;

public interface a_2 {
}
