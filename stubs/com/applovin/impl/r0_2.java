// Compile-only stand-in for an SDK internal (com.applovin.impl.r0_2) that only the library branches of merged classes reach.
package com.applovin.impl;

public class r0_2 {
    public static void N(Object a0) {
    }
}
