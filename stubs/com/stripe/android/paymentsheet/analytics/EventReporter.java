// Compile-only stand-in for an SDK internal (com.stripe.android.paymentsheet.analytics.EventReporter) that only the library branches of merged classes reach.
package com.stripe.android.paymentsheet.analytics;

public class EventReporter {
    public static Object Mode;

    public static class Mode {
    }
}
