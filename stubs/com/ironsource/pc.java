// Compile-only stand-in for an SDK internal (com.ironsource.pc) that only the library branches of merged classes reach.
package com.ironsource;

public class pc {
    public static void G(Object a0) {
    }

    public static void I(Object a0) {
    }

    public static void J(Object a0) {
    }
}
