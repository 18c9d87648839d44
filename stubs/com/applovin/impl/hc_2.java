// Compile-only stand-in for an SDK internal (com.applovin.impl.hc_2) that only the library branches of merged classes reach.
package com.applovin.impl;

public class hc_2 {
    public interface a_2 {
        void a(Object obj);
    }
}
