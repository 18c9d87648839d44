/*
 * Builds the injector for a Payment screen: the instance is cast and null-checked, then a new
 * PaymentDetailsMembersInjector receives the component.
 */
package injection2;

import com.cynotia.ui.payment.Payment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class PaymentDetailsInjectorFactory implements AndroidInjector.Factory {
    public final CommentFragment component;

    public PaymentDetailsInjectorFactory(CommentFragment component) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object instance) {
        Preconditions.checkNotNull((Payment) instance);
        return new PaymentDetailsMembersInjector(component);
    }
}
