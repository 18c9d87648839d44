// Compile-only stand-in for an SDK internal (com.stripe.android.paymentsheet.addresselement.l_2) that only the library branches of merged classes reach.
package com.stripe.android.paymentsheet.addresselement;

public class l_2 {
}
