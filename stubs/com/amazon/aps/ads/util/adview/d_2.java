// Compile-only stand-in for an SDK internal (com.amazon.aps.ads.util.adview.d_2) that only the library branches of merged classes reach.
package com.amazon.aps.ads.util.adview;

public class d_2 {
    public static StringBuilder g(String prefix) {
        return new StringBuilder(prefix);
    }
}
