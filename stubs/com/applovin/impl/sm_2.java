// Compile-only stand-in for an SDK internal (com.applovin.impl.sm_2) that only the library branches of merged classes reach.
package com.applovin.impl;

public class sm_2 {
    public static void f(Object a0) {
    }
}
