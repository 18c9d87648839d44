/*
 * Casts and null-checks a PaymentPaypal instance, then hands back a new
 * PaymentPaypalMembersInjector that shares this factory's component.
 */
package injection2;

import com.cynotia.ui.payment.PaymentPaypal;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class PaymentPaypalInjectorFactory implements AndroidInjector.Factory {
    public final CommentFragment component;

    public PaymentPaypalInjectorFactory(CommentFragment component) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object instance) {
        Preconditions.checkNotNull((PaymentPaypal) instance);
        // Nothing is cached; each call builds a separate injector.
        return new PaymentPaypalMembersInjector(component);
    }
}
