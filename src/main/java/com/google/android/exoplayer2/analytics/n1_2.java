/*
 * Static helpers: one builds a scroll capture target from a view, a rectangle, a point and a
 * callback; the other reads the platform constant for no log session.
 */
package com.google.android.exoplayer2.analytics;

import android.graphics.Point;
import android.graphics.Rect;
import android.media.metrics.LogSessionId;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;
import android.view.View;

public final class n1_2 {
    public static ScrollCaptureTarget c(View view, Rect rect, Point point, ScrollCaptureCallback scrollCaptureCallback) {
        return new ScrollCaptureTarget(view, rect, point, scrollCaptureCallback);
    }

    public static void d() {
        LogSessionId logSessionId = LogSessionId.LOG_SESSION_ID_NONE;
    }
}
