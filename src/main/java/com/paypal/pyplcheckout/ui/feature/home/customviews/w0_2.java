/*
 * Keeps no state and returns SnappingRecyclerView.b's result for each view and event, so that
 * result alone decides whether the touch is consumed.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.MotionEvent;
import android.view.View;

public final class w0_2 implements View.OnTouchListener {
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return SnappingRecyclerView.b(view, motionEvent);
    }
}
