/*
 * Static factory that returns a new, empty playback state event builder.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.PlaybackStateEvent;

public final class l0_2 {

  public static PlaybackStateEvent.Builder b() {
    return new PlaybackStateEvent.Builder();
  }

}
