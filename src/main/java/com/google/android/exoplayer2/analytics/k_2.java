/*
 * Holds an event time and a playing flag; invoking it delivers both to each analytics listener's
 * is-playing-changed callback.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class k_2 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime b;
    public final boolean c;

    public k_2(AnalyticsListener.EventTime eventTime, boolean enabled) {
        this.b = eventTime;
        this.c = enabled;
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onIsPlayingChanged(b, c);
    }
}
