// Compile-only stand-in for an SDK internal (com.appodeal.ads.s_2) that only the library branches of merged classes reach.
package com.appodeal.ads;

public class s_2 {
    public static class d_2 {
        public static void a(d_2 target) {
        }
    }
}
