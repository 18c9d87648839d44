// Compile-only stand-in for an SDK internal (com.applovin.impl.pc) that only the library branches of merged classes reach.
package com.applovin.impl;

public class pc {
    public static void d(Object a0, Object a1) {
    }
}
