// Compile-only stand-in for a Stripe SDK internal (com.stripe.android.paymentsheet.analytics.EventReporter) that only the library branches of merged classes reach.
package com.stripe.android.paymentsheet.analytics;

public class EventReporter {
    public enum Mode { Complete, Custom }
}
