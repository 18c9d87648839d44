// Stand-in for Stripe's card input widget: number, expiry (MM/YY) and CVC fields, with the SDK's view ids
// card_number_edit_text, expiry_date_edit_text, cvc_edit_text. Its parameters are null until the three hold a complete card.
package com.stripe.android.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.stripe.android.model.PaymentMethodCreateParams;

/**
 * Three plain fields share the width equally, with none of Stripe's card formatting or brand icon.
 */
public class CardInputWidget extends LinearLayout {
    public final EditText cardNumber;
    public final EditText expiry;
    public final CvcEditText cvc;
    /** The CVC field under the name the SDK's own code uses. */
    public final CvcEditText m;

    public CardInputWidget(Context context) { this(context, null); }

    public CardInputWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        cardNumber = field(context, "Card number");
        expiry = field(context, "MM/YY");
        cardNumber.setId(getResources().getIdentifier("card_number_edit_text", "id", context.getPackageName()));
        expiry.setId(getResources().getIdentifier("expiry_date_edit_text", "id", context.getPackageName()));
        cvc = new CvcEditText(context);
        cvc.setId(getResources().getIdentifier("cvc_edit_text", "id", context.getPackageName()));
        cvc.setHint("CVC");
        cvc.setInputType(InputType.TYPE_CLASS_NUMBER);
        addView(cvc, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        m = cvc;
    }

    private EditText field(Context context, String hint) {
        EditText e = new EditText(context);
        e.setHint(hint);
        e.setInputType(InputType.TYPE_CLASS_NUMBER);
        addView(e, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return e;
    }

    public void setCardHint(String hint) { cardNumber.setHint(hint); }

    public void setCardNumber(String number) { cardNumber.setText(number); }

    public void setExpiryDate(int month, int year) { expiry.setText(String.format("%02d/%02d", month, year % 100)); }

    public void setCvcCode(String code) { cvc.setText(code); }

    public PaymentMethodCreateParams getPaymentMethodCreateParams() {
        String number = cardNumber.getText().toString().replace(" ", "");
        String exp = expiry.getText().toString();
        String code = cvc.getText().toString();
        // Checks only digit counts and the month range, with no Luhn test or past-expiry check,
        // both of which Stripe's widget applies.
        if (!number.matches("[0-9]{12,19}") || !exp.matches("[0-9]{2}/[0-9]{2}") || !code.matches("[0-9]{3,4}")) return null;
        int month = Integer.parseInt(exp.substring(0, 2));
        if (month < 1 || month > 12) return null;
        return new PaymentMethodCreateParams(number.substring(number.length() - 4), month, 2000 + Integer.parseInt(exp.substring(3)));
    }
}
