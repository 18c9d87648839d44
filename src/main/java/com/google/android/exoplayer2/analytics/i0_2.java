/*
 * Static helpers that create a content info builder from a clip and its source, and set the
 * network transfer duration in milliseconds on playback metrics.
 */
package com.google.android.exoplayer2.analytics;

import android.content.ClipData;
import android.media.metrics.PlaybackMetrics;
import android.view.ContentInfo;

public final class i0_2 {
  public static ContentInfo.Builder a(ClipData clip, int source) {
    return new ContentInfo.Builder(clip, source);
  }

  public static void c(
      PlaybackMetrics.Builder builder, long networkTransferDurationMillis) {
    builder.setNetworkTransferDurationMillis(networkTransferDurationMillis);
  }
}
