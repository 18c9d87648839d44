/*
 * Routes each event by the constructor's selector either to a currency conversion view handler or
 * to a static MainPaysheetViewModel handler that takes a client config listener.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.interfaces.UpdateClientConfigListener;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

public final class v_2 implements EventListener {
    public final int a;
    public final Object b;

    public v_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override // com.paypal.pyplcheckout.common.events.EventListener
    public final void onEvent(EventType eventType, ResultData resultData) {
        Object obj = this.b;
        // For any selector other than 0 the target is cast only to UpdateClientConfigListener, so
        // it need not be a MainPaysheetViewModel itself; a target without that interface throws
        // ClassCastException.
        switch (this.a) {
            case 0:
                PayPalCurrencyConversionView.g((PayPalCurrencyConversionView) obj, eventType, resultData);
                return;
            default:
                MainPaysheetViewModel.l((UpdateClientConfigListener) obj, eventType, resultData);
                return;
        }
    }
}
