/*
 * Captures an event time and a loading flag so the listener set can later deliver both to each
 * analytics listener's loading-state callback.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class a0_2 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime b;
    public final boolean c;

    public a0_2(AnalyticsListener.EventTime eventTime, boolean enabled) {
        this.b = eventTime;
        this.c = enabled;
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onIsLoadingChanged(b, c);
    }
}
