/*
 * Forwards each event type and result to one of two static handlers, picked by kind a: 0 routes to
 * the snapping recycler view held in b, and any other value to the main paysheet view model.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

public final class j0_2 implements EventListener {
    /**
     * Read on every event; b must be of the matching type, or the cast throws ClassCastException.
     */
    public final int a;
    public final Object b;

    public j0_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final void onEvent(EventType eventType, ResultData resultData) {
        switch (this.a) {
            case 0:
                PayPalSnappingRecyclerView.a((PayPalSnappingRecyclerView) this.b, eventType, resultData);
                return;
            default:
                MainPaysheetViewModel.s((MainPaysheetViewModel) this.b, eventType, resultData);
                return;
        }
    }
}
