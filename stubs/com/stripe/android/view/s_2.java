// Compile-only stand-in for an SDK internal (com.stripe.android.view.s_2) that only the library branches of merged classes reach.
package com.stripe.android.view;

public class s_2 {
}
