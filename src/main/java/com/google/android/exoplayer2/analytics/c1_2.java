package com.google.android.exoplayer2.analytics;

import android.media.metrics.TrackChangeEvent;

public final class c1_2 {
  /**
   * The reason value is copied into the builder as given, with no range check here.
   */
  public static void a(TrackChangeEvent.Builder builder, int trackChangeReason) {
    builder.setTrackChangeReason(trackChangeReason);
  }
}
