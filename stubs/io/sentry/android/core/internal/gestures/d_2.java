// Compile-only stand-in for Sentry's gesture listener under its shrunk name; only the library branch of a merged class reaches it.
package io.sentry.android.core.internal.gestures;

import io.sentry.n0_2;

public class d_2 {
    public n0_2 g;
}
