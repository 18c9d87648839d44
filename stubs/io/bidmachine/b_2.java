// Compile-only stand-in for an SDK internal (io.bidmachine.b_2) that only the library branches of merged classes reach.
package io.bidmachine;

public class b_2 {
    public static void a(Object a0) {
    }
}
