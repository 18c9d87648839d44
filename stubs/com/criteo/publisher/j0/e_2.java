// Compile-only stand-in for an SDK internal (com.criteo.publisher.j0.e_2) that only the library branches of merged classes reach.
package com.criteo.publisher.j0;

public class e_2 {
    public static void c(Object a0) {
    }
}
