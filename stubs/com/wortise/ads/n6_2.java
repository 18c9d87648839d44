// Compile-only stand-in for an SDK internal (com.wortise.ads.n6_2) that only the library branches of merged classes reach.
package com.wortise.ads;

public class n6_2 {
    public static void b(Object a0) {
    }
}
