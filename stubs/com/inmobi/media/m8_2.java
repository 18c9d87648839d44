// Compile-only stand-in for an SDK internal (com.inmobi.media.m8_2) that only the library branches of merged classes reach.
package com.inmobi.media;

public class m8_2 {
    public static void a(Object a0) {
    }

    public static void b(Object a0) {
    }
}
