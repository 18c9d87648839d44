// Stand-in for Sentry's Android options (the served io.sentry:sentry jar has the rest).
package io.sentry.android.core;

import io.sentry.SentryOptions;

public class SentryAndroidOptions extends SentryOptions {
}
