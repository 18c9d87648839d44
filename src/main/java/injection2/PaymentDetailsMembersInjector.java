/*
 * Sets two fields on a Payment instance from the component's providers.
 */
package injection2;

import com.cynotia.ui.payment.Payment;

import dagger.android.AndroidInjector;

public final class PaymentDetailsMembersInjector implements AndroidInjector {
    public final CommentFragment component;

    public PaymentDetailsMembersInjector(CommentFragment component) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
        // Instances other than Payment throw ClassCastException.
        injectPaymentDetails((Payment) instance);
    }

    private Payment injectPaymentDetails(Payment instance) {
        // appConfig is filled from settingsManagerProvider, so the field name and its source
        // differ.
        instance.appConfig = component.settingsManagerProvider.get();
        instance.viewModelFactory = component.viewModelFactoryProvider.get();
        return instance;
    }
}
