package injection2;

import com.cynotia.ui.payment.PaymentDetails;

import dagger.android.AndroidInjector;

public final class PaymentDetailsMembersInjector implements AndroidInjector {
    public final CommentFragment component;

    public PaymentDetailsMembersInjector(CommentFragment component) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
        // Instances other than PaymentDetails throw ClassCastException.
        injectPaymentDetails((PaymentDetails) instance);
    }

    private PaymentDetails injectPaymentDetails(PaymentDetails instance) {
        // viewModelFactory is the only field this injector sets.
        instance.viewModelFactory = component.viewModelFactoryProvider.get();
        return instance;
    }
}
