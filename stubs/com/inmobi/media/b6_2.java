// Compile-only stand-in for an SDK internal (com.inmobi.media.b6_2) that only the library branches of merged classes reach.
package com.inmobi.media;

public class b6_2 {
    public static void b(Object a0) {
    }

    public static void c(Object a0) {
    }
}
