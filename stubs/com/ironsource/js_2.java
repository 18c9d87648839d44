// Compile-only stand-in for an SDK internal (com.ironsource.js_2) that only the library branches of merged classes reach.
package com.ironsource;

public class js_2 {
    public static void b(Object a0) {
    }
}
