// Compile-only stand-in for an SDK internal (com.ironsource.ak_2) that only the library branches of merged classes reach.
package com.ironsource;

public class ak_2 {
    public static void j(Object a0) {
    }

    public static void n(Object a0) {
    }

    public static void s(Object a0, Object a1) {
    }
}
