/*
 * Static helper that sets the codec name on a track-change event builder.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.TrackChangeEvent;

public final class g1_2 {
    public static void b(TrackChangeEvent.Builder builder, String codecname) {
        builder.setCodecName(codecname);
    }
}
