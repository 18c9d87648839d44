// Compile-only stand-in for an SDK internal (com.ironsource.xj_2) that only the library branches of merged classes reach.
package com.ironsource;

public class xj_2 {
    public static void f(Object a0) {
    }

    public static void p(Object a0, Object a1) {
    }
}
