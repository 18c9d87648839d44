// Compile-only stand-in for an SDK internal (com.ironsource.nd_2) that only the library branches of merged classes reach.
package com.ironsource;

public class nd_2 {
}
