// Compile-only stand-in for an SDK internal (com.applovin.impl.o2_2) that only the library branches of merged classes reach.
package com.applovin.impl;

public class o2_2 {
}
