/*
 * Static helpers that set the network bytes read on playback metrics and attach a link URI to a
 * content info builder.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.PlaybackMetrics;
import android.net.Uri;
import android.view.ContentInfo;

public final class j0_2 {
    public static void a(PlaybackMetrics.Builder builder, long bytesRead) {
        builder.setNetworkBytesRead(bytesRead);
    }

    public static void b(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }
}
