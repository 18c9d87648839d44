// Compile-only stand-in for an SDK internal (com.stripe.android.paymentsheet.state.a_2) that only the library branches of merged classes reach.
package com.stripe.android.paymentsheet.state;

public class a_2 {
}
