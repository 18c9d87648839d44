// Compile-only stand-in for an SDK internal (com.wortise.ads.rewarded.modules.b_2) that only the library branches of merged classes reach.
package com.wortise.ads.rewarded.modules;

public class b_2 {
    public static void a(Object a0) {
    }
}
