/*
 * Declares one static method that takes no arguments and returns at once.
 */
package com.google.android.exoplayer2.analytics;

public final class p0_2 {

    public static void b() {
    }
}
