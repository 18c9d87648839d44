// Compile-only stand-in for an SDK internal (com.stripe.android.core.networking.AnalyticsRequestFactory) that only the library branches of merged classes reach.
package com.stripe.android.core.networking;

public class AnalyticsRequestFactory {
    public Object createRequest(Object event, Object params) {
        return null;
    }
}
