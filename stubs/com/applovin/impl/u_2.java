// Compile-only stand-in for an SDK internal (com.applovin.impl.u_2) that only the library branches of merged classes reach.
package com.applovin.impl;

public class u_2 {
}
