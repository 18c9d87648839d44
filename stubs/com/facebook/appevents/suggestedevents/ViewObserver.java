// Compile-only stand-in for an SDK internal (com.facebook.appevents.suggestedevents.ViewObserver) that only the library branches of merged classes reach.
package com.facebook.appevents.suggestedevents;

public class ViewObserver {
    public static void a(Object a0) {
    }
}
