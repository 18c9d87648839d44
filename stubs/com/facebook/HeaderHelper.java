// Compile-only stand-in for an SDK internal (com.facebook.HeaderHelper) that only the library branches of merged classes reach.
package com.facebook;

public class HeaderHelper {
}
