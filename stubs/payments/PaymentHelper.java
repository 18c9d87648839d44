// Stand-in for the Stripe client (com.stripe.android.Stripe) under the name the app uses. No payment
// is ever taken: every card is declined, unless a test's own call to setNextPaymentSucceeds(true) lets
// the next one through. Results arrive on the main looper.
package payments;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.stripe.android.PaymentIntentResult;
import com.stripe.android.core.exception.StripeException;
import com.stripe.android.model.PaymentIntent;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.model.StripeIntent;

import java.util.UUID;

public class PaymentHelper {
    private static boolean nextPaymentSucceeds;

    private final Context context;
    private final String publishableKey;

    public PaymentHelper(Context context, String publishableKey) {
        this.context = context;
        this.publishableKey = publishableKey;
    }

    /** Test hook: the next payment succeeds (once). */
    public static synchronized void setNextPaymentSucceeds(boolean succeeds) { nextPaymentSucceeds = succeeds; }

    private static synchronized boolean takeSuccess() {
        boolean ok = nextPaymentSucceeds;
        nextPaymentSucceeds = false;
        return ok;
    }

    private static void post(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }

    /** Creates a card payment method (declined unless the test hook allows it). */
    public void submitPaymentMethod(PaymentMethodCreateParams params, PaymentResultCallback callback) {
        boolean ok = params != null && takeSuccess();
        post(() -> {
            if (ok) {
                callback.onSuccess(new PaymentMethod("pm_" + UUID.randomUUID().toString().replace("-", ""), params.getLast4()));
            } else {
                Log.i("Stubs", "Stripe: card declined");
                callback.onError(new StripeException("Your card was declined.", "card_declined"));
            }
        });
    }

    public void loadPayment(PaymentMethodCreateParams params, PaymentResultCallback callback) {
        submitPaymentMethod(params, callback);
    }

    /** The result of a payment confirmation coming back to an activity: declined unless the hook allows it. */
    public boolean handlePaymentResult(int requestCode, Intent data, PaymentResultCallback callback) {
        boolean ok = takeSuccess();
        StripeIntent.Status status = ok ? StripeIntent.Status.Succeeded : StripeIntent.Status.RequiresPaymentMethod;
        PaymentIntent intent = new PaymentIntent("pi_" + UUID.randomUUID().toString().replace("-", ""), null, null, null, status);
        post(() -> callback.onSuccess(new PaymentIntentResult(intent)));
        return true;
    }
}
