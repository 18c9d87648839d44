/*
 * Looks up the back button and the PayPal PaymentButtonContainer once by id from the given root.
 * Each field is null when the layout lacks its id.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.cynotia.R;
import com.paypal.checkout.paymentbutton.PaymentButtonContainer;

/** Binding of layout payment_paypal (the PayPal button). */
public class PaymentPaypalBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final PaymentButtonContainer paypalButton;

    public PaymentPaypalBinding(View root) {
        super(root);
        backButton = root.findViewById(R.id.back_button);
        paypalButton = root.findViewById(R.id.paypal_button);
    }
}
