// Compile-only stand-in for an SDK internal (com.inmobi.ads.controllers.a_2) that only the library branches of merged classes reach.
package com.inmobi.ads.controllers;

public class a_2 {
}
