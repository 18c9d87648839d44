// Compile-only stand-in for an SDK internal (com.inmobi.ads.controllers.b_2) that only the library branches of merged classes reach.
package com.inmobi.ads.controllers;

public class b_2 {
    public static void a(Object a0) {
    }
}
