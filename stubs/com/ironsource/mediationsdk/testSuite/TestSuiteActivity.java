// Compile-only stand-in for an SDK internal (com.ironsource.mediationsdk.testSuite.TestSuiteActivity) that only the library branches of merged classes reach.
package com.ironsource.mediationsdk.testSuite;

public class TestSuiteActivity {
    public static void c(Object a0) {
    }

    public static void d(Object a0) {
    }
}
