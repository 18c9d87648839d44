// Compile-only stand-in for an SDK internal (com.stripe.android.paymentsheet.addresselement.AddressElementActivityContract) that only the library branches of merged classes reach.
package com.stripe.android.paymentsheet.addresselement;

public class AddressElementActivityContract {
    public static class Args {
    }
}
