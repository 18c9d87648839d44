// Compile-only stand-in for an SDK internal (com.stripe.android.paymentsheet.PaymentSheet) that only the library branches of merged classes reach.
package com.stripe.android.paymentsheet;

public class PaymentSheet {
    public static class CustomerConfiguration {
    }
}
