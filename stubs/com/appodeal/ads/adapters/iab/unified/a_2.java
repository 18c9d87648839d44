// Compile-only stand-in for an SDK internal (com.appodeal.ads.adapters.iab.unified.a_2) that only the library branches of merged classes reach.
package com.appodeal.ads.adapters.iab.unified;

public class a_2 {
}
