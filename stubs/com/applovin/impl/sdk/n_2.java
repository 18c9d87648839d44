// Compile-only stand-in for an SDK internal (com.applovin.impl.sdk.n_2) that only the library branches of merged classes reach.
package com.applovin.impl.sdk;

public class n_2 {
    public void a(Object a0, Object a1) {
    }
}
