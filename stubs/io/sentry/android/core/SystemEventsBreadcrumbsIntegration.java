// Stand-in for Sentry's Android system-events integration (h = lock, g = closed, b = register).
package io.sentry.android.core;

public class SystemEventsBreadcrumbsIntegration {
    public final Object h = new Object();
    public boolean g;
    private SentryAndroidOptions options;

    public void b(SentryAndroidOptions options) { this.options = options; }

    public void close() { g = true; }
}
