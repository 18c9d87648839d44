/*
 * Looks up the payment screen's views once by id from the given root, including the Stripe
 * CardInputWidget and the PayPal PaymentButtonContainer, so both payment paths are reachable from
 * one object.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.cynotia.R;
import com.paypal.checkout.paymentbutton.PaymentButtonContainer;
import com.stripe.android.view.CardInputWidget;

/** Binding of layout payment_activity (the payment screen: card form, card and PayPal buttons). */
public class PaymentActivityBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final LinearLayout paymentLayout;
    public final CardInputWidget cardWidget;
    public final Button stripeButton;
    public final Button payButton;
    public final PaymentButtonContainer paypalButton;
    public final ProgressBar progressBar;

    public PaymentActivityBinding(View root) {
        // Because findViewById is generic, each view in the layout must have the class of its
        // field, or the assignment throws ClassCastException. For example, card_widget must be a
        // CardInputWidget.
        super(root);
        backButton = root.findViewById(R.id.back_button);
        paymentLayout = root.findViewById(R.id.payment_layout);
        cardWidget = root.findViewById(R.id.card_widget);
        stripeButton = root.findViewById(R.id.stripe_button);
        payButton = root.findViewById(R.id.pay_button);
        paypalButton = root.findViewById(R.id.paypal_button);
        progressBar = root.findViewById(R.id.progress_bar);
    }
}
