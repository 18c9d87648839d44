// Compile-only stand-in for an SDK internal (com.applovin.impl.sdk.ad.b_2) that only the library branches of merged classes reach.
package com.applovin.impl.sdk.ad;

public class b_2 {
    public static Object U(Object a0, Object a1) {
        return a1;
    }
}
