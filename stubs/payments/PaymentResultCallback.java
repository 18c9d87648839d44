// Stand-in for Stripe's result callback (ApiResultCallback) under the name the app uses.
package payments;

import com.stripe.android.core.exception.StripeException;
import com.stripe.android.core.model.StripeModel;

public interface PaymentResultCallback {
    void onSuccess(StripeModel result);

    void onError(StripeException e);
}
