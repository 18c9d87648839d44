// Compile-only stand-in for an SDK internal (com.ironsource.qk_2) that only the library branches of merged classes reach.
package com.ironsource;

public class qk_2 {
}
