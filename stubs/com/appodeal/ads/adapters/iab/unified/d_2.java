// Compile-only stand-in for an SDK internal (com.appodeal.ads.adapters.iab.unified.d_2) that only the library branches of merged classes reach.
package com.appodeal.ads.adapters.iab.unified;

import java.net.URLConnection;

public interface d_2 {
    void a(URLConnection connection, String str, a_2 callback);
}
