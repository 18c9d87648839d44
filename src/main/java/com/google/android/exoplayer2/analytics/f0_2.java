/*
 * Static helper that records the audio underrun count on a playback metrics builder.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.PlaybackMetrics;

public final class f0_2 {
  public static void b(
      PlaybackMetrics.Builder metricsBuilder, int audioUnderrunCount) {
    metricsBuilder.setAudioUnderrunCount(audioUnderrunCount);
  }
}
