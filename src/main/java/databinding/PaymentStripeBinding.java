/*
 * Looks up the Stripe card form's views once by id from the given root.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cynotia.R;
import com.stripe.android.view.CardInputWidget;

/** Binding of layout payment_stripe (the Stripe card form). */
public class PaymentStripeBinding extends ViewDataBinding {
    public final CardInputWidget cardInputWidget;
    /**
     * submitButton is a LinearLayout, not a Button, so the layout's submit_button must be a
     * LinearLayout or the assignment throws ClassCastException. payButton is a separate Button.
     */
    public final LinearLayout submitButton;
    public final Button payButton;
    public final ProgressBar progressBar;
    public final TextView errorLayout;

    public PaymentStripeBinding(View root) {
        super(root);
        cardInputWidget = root.findViewById(R.id.card_input_widget);
        submitButton = root.findViewById(R.id.submit_button);
        payButton = root.findViewById(R.id.pay_button);
        progressBar = root.findViewById(R.id.progress_bar);
        // error_layout must be a TextView for this assignment to succeed.
        errorLayout = root.findViewById(R.id.error_layout);
    }
}
