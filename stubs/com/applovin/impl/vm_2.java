// Compile-only stand-in for an SDK internal (com.applovin.impl.vm_2) that only the library branches of merged classes reach.
package com.applovin.impl;

public class vm_2 {
    public static void e(Object a0) {
    }
}
