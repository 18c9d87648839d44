// Compile-only stand-in for an SDK internal (com.applovin.impl.qh_2) that only the library branches of merged classes reach.
package com.applovin.impl;

public class qh_2 {
    public static class c_2 {
    }
}
