/*
 * Routes each event by the constructor's selector to a static handler on the currency conversion
 * view or on the paysheet view model, passing both arguments through.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

public final class u_2 implements EventListener {
    public final int a;
    public final Object b;

    public u_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override // com.paypal.pyplcheckout.common.events.EventListener
    public final void onEvent(EventType eventType, ResultData resultData) {
        Object obj = this.b;
        // Selector 0 needs a currency conversion view target; every other value casts the target
        // to MainPaysheetViewModel and calls its y handler.
        switch (this.a) {
            case 0:
                PayPalCurrencyConversionView.b((PayPalCurrencyConversionView) obj, eventType, resultData);
                return;
            default:
                MainPaysheetViewModel.y((MainPaysheetViewModel) obj, eventType, resultData);
                return;
        }
    }
}
