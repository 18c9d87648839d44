// Compile-only stand-in for an SDK internal (com.inmobi.media.s7) that only the library branches of merged classes reach.
package com.inmobi.media;

public class s7 {
    public static void a(Object a0, Object a1) {
    }
}
