// Compile-only stand-in for an SDK internal (com.applovin.impl.kb) that only the library branches of merged classes reach.
package com.applovin.impl;

public class kb {
    public static void a(kb target) {
    }

    public static void f(kb target) {
    }
}
