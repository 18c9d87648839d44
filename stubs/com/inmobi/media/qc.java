// Compile-only stand-in for an SDK internal (com.inmobi.media.qc) that only the library branches of merged classes reach.
package com.inmobi.media;

public class qc {
    public static void b(Object a0) {
    }
}
