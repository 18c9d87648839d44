/*
 * Routes each event to one of three static handlers, on the currency conversion view, the shipping
 * view or the paysheet view model, using the selector given at construction.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

public final class x_2 implements EventListener {
    public final int a;
    public final Object b;

    public x_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override // com.paypal.pyplcheckout.common.events.EventListener
    public final void onEvent(EventType eventType, ResultData resultData) {
        Object obj = this.b;
        // Selectors 0 and 1 each expect their own view type as the target; any other value, such
        // as 2, casts the target to MainPaysheetViewModel, and a mismatched target throws
        // ClassCastException when an event arrives.
        switch (this.a) {
            case 0:
                PayPalCurrencyConversionView.k((PayPalCurrencyConversionView) obj, eventType, resultData);
                return;
            case 1:
                ShippingView.r((ShippingView) obj, eventType, resultData);
                return;
            default:
                MainPaysheetViewModel.B((MainPaysheetViewModel) obj, eventType, resultData);
                return;
        }
    }
}
