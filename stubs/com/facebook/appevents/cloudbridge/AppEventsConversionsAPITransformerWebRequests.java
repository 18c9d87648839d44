// Compile-only stand-in for an SDK internal (com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests) that only the library branches of merged classes reach.
package com.facebook.appevents.cloudbridge;

public class AppEventsConversionsAPITransformerWebRequests {
    public static void a(Object a0) {
    }
}
