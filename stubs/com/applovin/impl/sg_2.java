// Compile-only stand-in for an SDK internal (com.applovin.impl.sg_2) that only the library branches of merged classes reach.
package com.applovin.impl;

public class sg_2 {
    public static void j(Object a0) {
    }

    public static void p(Object a0) {
    }

    public static void s(Object a0) {
    }
}
