// Stand-in for the Facebook ad SDK's Ad: ad services are not rebuilt here.
package com.facebook.ads;

public interface Ad {
}
