// Compile-only stand-in for an SDK internal (com.ironsource.b9_2) that only the library branches of merged classes reach.
package com.ironsource;

public class b9_2 {
    public interface d_2 {
        void a(nd_2 event);
    }
}
