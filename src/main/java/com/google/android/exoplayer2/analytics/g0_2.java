/*
 * Static helpers: one marks a job as expedited, and the other sets the dropped video frame count
 * on playback metrics.
 */
package com.google.android.exoplayer2.analytics;

import android.app.job.JobInfo;
import android.media.metrics.PlaybackMetrics;

public final class g0_2 {
  public static void b(JobInfo.Builder jobInfoBuilder) {
    jobInfoBuilder.setExpedited(true);
  }

  public static void c(PlaybackMetrics.Builder metricsBuilder, int droppedFrames) {
    metricsBuilder.setVideoFramesDropped(droppedFrames);
  }
}
