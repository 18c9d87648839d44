// Stand-in for a Sentry Android internal (obfuscated l_2): g keeps the value a(...) makes.
package io.sentry.android.core;

public class l_2 {
    public Object g;

    public Object a(Object previous, boolean enabled) { return enabled ? new Object() : previous; }
}
