/*
 * Carries an event time, an int and two long values; invoking it forwards them unchanged and in
 * constructor order to each analytics listener's audio underrun callback.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class m_2 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime b;
    public final int c;
    public final long d;
    public final long f;

    public m_2(AnalyticsListener.EventTime eventTime, int index, long startMs, long endMs) {
        this.b = eventTime;
        this.c = index;
        this.d = startMs;
        this.f = endMs;
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onAudioUnderrun(b, c, d, f);
    }
}
