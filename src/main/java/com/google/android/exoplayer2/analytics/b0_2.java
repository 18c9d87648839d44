/*
 * Pairs an event time with new audio attributes; when the listener set invokes it, each analytics
 * listener receives both through its audio-attributes callback.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.util.ListenerSet;

public final class b0_2 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime b;
    public final AudioAttributes c;

    public b0_2(AnalyticsListener.EventTime eventTime, AudioAttributes audioAttributes) {
        this.b = eventTime;
        this.c = audioAttributes;
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onAudioAttributesChanged(b, c);
    }
}
