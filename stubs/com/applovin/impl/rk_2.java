// Compile-only stand-in for an SDK internal (com.applovin.impl.rk_2) that only the library branches of merged classes reach.
package com.applovin.impl;

public class rk_2 {
    public static void a(Object a0) {
    }
}
