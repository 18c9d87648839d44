/*
 * Casts the instance to the PayPal payment screen and writes two fields: the app config from the
 * settings manager provider and the view-model factory.
 */
package injection2;

import com.cynotia.ui.payment.PaymentPaypal;

import dagger.android.AndroidInjector;

/** Sets the PayPal payment screen's session and view-model factory. */
public final class PaymentPaypalMembersInjector implements AndroidInjector<Object> {
    public final CommentFragment component;

    public PaymentPaypalMembersInjector(CommentFragment component) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
        // A wrong type fails here with ClassCastException, before any field is written.
        PaymentPaypal activity = (PaymentPaypal) instance;
        activity.appConfig = component.settingsManagerProvider.get();
        activity.viewModelFactory = component.viewModelFactoryProvider.get();
    }
}
