// Stand-in for the Facebook ad SDK's ad error, under the name the app uses: ad services are not
// rebuilt here.
package com.facebook.ads;

public class i {
}
