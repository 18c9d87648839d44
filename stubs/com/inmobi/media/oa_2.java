// Compile-only stand-in for an SDK internal (com.inmobi.media.oa_2) that only the library branches of merged classes reach.
package com.inmobi.media;

public class oa_2 {
}
