// Compile-only stand-in for an SDK internal (com.applovin.impl.adview.a_2) that only the library branches of merged classes reach.
package com.applovin.impl.adview;

public class a_2 {
    public static void v(Object a0) {
    }
}
