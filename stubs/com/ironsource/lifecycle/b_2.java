// Compile-only stand-in for an SDK internal (com.ironsource.lifecycle.b_2) that only the library branches of merged classes reach.
package com.ironsource.lifecycle;

public class b_2 {
    public static void a(Object a0) {
    }
}
