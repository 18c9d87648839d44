/*
 * Holds a target object and a selector, and on every event calls the matching static handler with
 * the event type and result data unchanged.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

public final class q_2 implements EventListener {
    public final int a;
    public final Object b;

    public q_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override // com.paypal.pyplcheckout.common.events.EventListener
    public final void onEvent(EventType eventType, ResultData resultData) {
        Object obj = this.b;
        // With selector 0 the target is cast to the crypto conversion view; with any other
        // selector it is cast to MainPaysheetViewModel, so the pair given to the constructor must
        // agree.
        switch (this.a) {
            case 0:
                PayPalCryptoCurrencyConversionView.g((PayPalCryptoCurrencyConversionView) obj, eventType, resultData);
                return;
            default:
                MainPaysheetViewModel.k((MainPaysheetViewModel) obj, eventType, resultData);
                return;
        }
    }
}
