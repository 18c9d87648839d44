// Stand-in for Sentry's Android activity-lifecycle integration.
package io.sentry.android.core;

public class ActivityLifecycleIntegration {
}
