// Compile-only stand-in for an SDK internal (com.inmobi.ads.controllers.a_2$f) that only the library branches of merged classes reach.
package com.inmobi.ads.controllers;

public class a_2$f {
    public static void a(Object a0) {
    }

    public static void b(Object a0) {
    }
}
