// Compile-only stand-in for an SDK internal (com.stripe.android.paymentsheet.paymentdatacollection.FormArguments) that only the library branches of merged classes reach.
package com.stripe.android.paymentsheet.paymentdatacollection;

public class FormArguments {
}
