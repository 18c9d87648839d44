// Compile-only stand-in for an SDK internal (com.applovin.impl.yp_2) that only the library branches of merged classes reach.
package com.applovin.impl;

public class yp_2 {
    public static void c(Object a0, Object a1) {
    }

    public static class b_2 {
    }

    public static void g(Object a0) {
    }

    public static void h(Object a0) {
    }
}
