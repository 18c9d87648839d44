// Compile-only stand-in for an SDK internal (com.stripe.android.paymentsheet.paymentdatacollection.bacs.k_2) that only the library branches of merged classes reach.
package com.stripe.android.paymentsheet.paymentdatacollection.bacs;

public class k_2 {
}
