// Compile-only stand-in for an SDK internal (com.criteo.publisher.advancednative.CriteoNativeLoader) that only the library branches of merged classes reach.
package com.criteo.publisher.advancednative;

public class CriteoNativeLoader {
    public static void b(Object a0) {
    }
}
