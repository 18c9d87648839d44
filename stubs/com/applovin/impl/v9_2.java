// Compile-only stand-in for an SDK internal (com.applovin.impl.v9_2) that only the library branches of merged classes reach.
package com.applovin.impl;

public class v9_2 {
    public static void G(Object a0) {
    }
}
