// Compile-only stand-in for an SDK internal (com.stripe.android.paymentsheet.paymentdatacollection.bacs.r_2) that only the library branches of merged classes reach.
package com.stripe.android.paymentsheet.paymentdatacollection.bacs;

public class r_2 {
    public static Object a;
}
