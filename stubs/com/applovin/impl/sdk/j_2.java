// Compile-only stand-in for an SDK internal (com.applovin.impl.sdk.j_2) that only the library branches of merged classes reach.
package com.applovin.impl.sdk;

public class j_2 {
    public static void g(Object a0) {
    }

    public static void i(Object a0) {
    }

    public static void r(Object a0) {
    }
}
