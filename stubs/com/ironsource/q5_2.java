// Compile-only stand-in for an SDK internal (com.ironsource.q5_2) that only the library branches of merged classes reach.
package com.ironsource;

public class q5_2 {
    public static void I(Object a0) {
    }

    public static void K(Object a0) {
    }

    public static void M(Object a0) {
    }
}
