/*
 * Static helpers: one clears a view's render effect, and the other stamps a fixed player version
 * string on playback metrics.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.PlaybackMetrics;
import android.view.View;

public final class m1_2 {

    public static void e(View view) {
        view.setRenderEffect(null);
    }

    public static PlaybackMetrics.Builder b(PlaybackMetrics.Builder metricsBuilder) {
        return metricsBuilder.setPlayerVersion("1.4.0-alpha02");
    }
}
