/*
 * Static helpers for two platform builders: one sets flags on a content info builder, the other
 * sets the played video frame count on metrics.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.PlaybackMetrics;
import android.view.ContentInfo;

public final class h0_2 {
    public static void b(ContentInfo.Builder inputContentInfoBuilder, int flags) {
        inputContentInfoBuilder.setFlags(flags);
    }

    public static void a(PlaybackMetrics.Builder metricsBuilder, int framesPlayed) {
        metricsBuilder.setVideoFramesPlayed(framesPlayed);
    }
}
