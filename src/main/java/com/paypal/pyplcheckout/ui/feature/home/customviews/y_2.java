/*
 * Routes each event by the constructor's selector to the exit loading spinner, to a shipping view
 * handler that takes a Kotlin Function0, or to the paysheet view model.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

import kotlin.jvm.functions.Function0;

public final class y_2 implements EventListener {
    public final int a;
    public final Object b;

    public y_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override // com.paypal.pyplcheckout.common.events.EventListener
    public final void onEvent(EventType eventType, ResultData resultData) {
        Object obj = this.b;
        // For selector 1 the target is a Function0 callback rather than a view, and the handler
        // receives the callback itself; 0 needs the spinner, and any other value needs the view
        // model.
        switch (this.a) {
            case 0:
                PayPalExitLoadingSpinner.c((PayPalExitLoadingSpinner) obj, eventType, resultData);
                return;
            case 1:
                ShippingView.u((Function0) obj, eventType, resultData);
                return;
            default:
                MainPaysheetViewModel.e((MainPaysheetViewModel) obj, eventType, resultData);
                return;
        }
    }
}
