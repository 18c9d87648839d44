// Compile-only stand-in for an SDK internal (com.criteo.publisher.w_2) that only the library branches of merged classes reach.
package com.criteo.publisher;

public class w_2 {
}
