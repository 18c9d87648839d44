// Compile-only stand-in for an SDK internal (com.ironsource.sdk.controller.v_2) that only the library branches of merged classes reach.
package com.ironsource.sdk.controller;

public class v_2 {
    public static void j(Object a0, Object a1) {
    }
}
