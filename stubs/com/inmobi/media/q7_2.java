// Compile-only stand-in for an SDK internal (com.inmobi.media.q7_2) that only the library branches of merged classes reach.
package com.inmobi.media;

public class q7_2 {
    public static void a(Object a0) {
    }
}
