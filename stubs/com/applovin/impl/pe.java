// Compile-only stand-in for an SDK internal (com.applovin.impl.pe) that only the library branches of merged classes reach.
package com.applovin.impl;

public class pe {
    public static Object i(tl_2 item) {
        return item;
    }
}
