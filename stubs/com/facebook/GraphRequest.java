// Compile-only stand-in for an SDK internal (com.facebook.GraphRequest) that only the library branches of merged classes reach.
package com.facebook;

public class GraphRequest {
}
