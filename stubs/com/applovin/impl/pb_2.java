// Compile-only stand-in for an SDK internal (com.applovin.impl.pb_2) that only the library branches of merged classes reach.
package com.applovin.impl;

public class pb_2 {
    public static void c(Object a0) {
    }
}
