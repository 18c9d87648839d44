// Compile-only stand-in for an SDK internal (com.stripe.android.core.networking.b_2) that only the library branches of merged classes reach.
package com.stripe.android.core.networking;

public class b_2 {
}
