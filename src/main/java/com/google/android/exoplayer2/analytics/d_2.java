/*
 * Carries an event time and a playback state value; invoking it passes both to each analytics
 * listener's playback-state callback.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class d_2 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime b;
    public final int c;

    public d_2(AnalyticsListener.EventTime eventTime, int value, long timeMs) {
        this.b = eventTime;
        this.c = value;
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onPlaybackStateChanged(b, c);
    }
}
