// Stand-in for the Facebook ad SDK's native ad listener, under the name the app uses: ad services
// are not rebuilt here, so nothing calls it.
package com.facebook.ads;

public interface at {

    void a(a_2 ad);

    void a(a_2 ad, i error);

    void b(a_2 ad);

    void c(a_2 ad);

    void d(a_2 ad);
}
