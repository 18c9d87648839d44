// Compile-only stand-in for an SDK internal (com.inmobi.media.d6_2) that only the library branches of merged classes reach.
package com.inmobi.media;

public class d6_2 {
    public static void a(Object a0, Object a1) {
    }

    public static void c(Object a0) {
    }
}
