/*
 * Holds an event time and a repeat mode value; invoking it delivers both to each analytics
 * listener's repeat-mode callback.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class t_2 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime b;
    public final int c;

    public t_2(AnalyticsListener.EventTime eventTime, int index) {
        this.b = eventTime;
        this.c = index;
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onRepeatModeChanged(b, c);
    }
}
