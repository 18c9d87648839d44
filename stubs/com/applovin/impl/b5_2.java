// Compile-only stand-in for an SDK internal (com.applovin.impl.b5_2) that only the library branches of merged classes reach.
package com.applovin.impl;

public class b5_2 {
}
