/*
 * Holds an event time and a video size; when invoked for an analytics listener, it passes both to
 * the video-size callback.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;

public final class i_2 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime b;
    public final VideoSize c;

    public i_2(AnalyticsListener.EventTime eventTime, VideoSize videoSize) {
        this.b = eventTime;
        this.c = videoSize;
    }

    @Override
    public final void invoke(Object obj) {
        // The cast throws ClassCastException if the listener set delivers anything other than an
        // analytics listener.
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        AnalyticsListener.EventTime eventTime = this.b;
        VideoSize videoSize = this.c;
        analyticsListener.onVideoSizeChanged(eventTime, videoSize);
        int i = videoSize.height;
    }
}
