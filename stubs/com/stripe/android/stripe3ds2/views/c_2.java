// Compile-only stand-in for an SDK internal (com.stripe.android.stripe3ds2.views.c_2) that only the library branches of merged classes reach.
package com.stripe.android.stripe3ds2.views;

public class c_2 {
}
