/*
 * Holds the phone sign-in layout's views, each found by id from the root once in the constructor
 * and null when the layout lacks the id.
 */
package com.cynotia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cynotia.R;

/** Binding of layout activity_phone_auth. */
public class ActivityPhoneAuthBinding extends ViewDataBinding {
    /**
     * The three inputs are plain EditText fields, read directly rather than through a
     * TextInputLayout as in the login binding.
     */
    public final EditText countryCodeInput;
    public final EditText phoneInput;
    public final Button sendButton;
    /**
     * codeLayout is typed as a plain View, so the layout may use any view class at code_layout and
     * callers get only View methods.
     */
    public final View codeLayout;
    public final EditText codeInput;
    public final Button verifyButton;
    public final Button resendButton;
    public final TextView timerText;
    public final ProgressBar progressBar;

    public ActivityPhoneAuthBinding(View root) {
        super(root);
        countryCodeInput = root.findViewById(R.id.country_code_input);
        phoneInput = root.findViewById(R.id.phone_input);
        sendButton = root.findViewById(R.id.send_button);
        codeLayout = root.findViewById(R.id.code_layout);
        codeInput = root.findViewById(R.id.code_input);
        verifyButton = root.findViewById(R.id.verify_button);
        resendButton = root.findViewById(R.id.resend_button);
        timerText = root.findViewById(R.id.timer_text);
        progressBar = root.findViewById(R.id.progress_bar);
    }
}
