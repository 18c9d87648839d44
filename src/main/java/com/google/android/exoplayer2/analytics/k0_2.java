/*
 * Static helpers: one sets the stream source on playback metrics, the other attaches an extras
 * bundle to a content info builder.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.PlaybackMetrics;
import android.os.Bundle;
import android.view.ContentInfo;

public final class k0_2 {
  public static void a(PlaybackMetrics.Builder metricsBuilder, int streamSource) {
    metricsBuilder.setStreamSource(streamSource);
  }

  public static void b(ContentInfo.Builder contentInfoBuilder, Bundle extras) {
    contentInfoBuilder.setExtras(extras);
  }
}
