/*
 * Static helpers: one clears a render node's render effect by passing null, and the other sets the
 * width on a track-change event.
 */
package com.google.android.exoplayer2.analytics;

import android.graphics.RenderNode;
import android.media.metrics.TrackChangeEvent;

public final class i1_2 {

    public static void a(RenderNode renderNode) {
        renderNode.setRenderEffect(null);
    }

    public static void b(TrackChangeEvent.Builder builder, int width) {
        builder.setWidth(width);
    }
}
