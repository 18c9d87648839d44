/*
 * Holds the login layout's views in public final fields, found once by id from the root in the
 * constructor; an id missing from the layout leaves its field null.
 */
package com.cynotia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.cynotia.R;
import com.google.android.material.textfield.TextInputLayout;

/** Binding of layout activity_login. */
public class ActivityLoginBinding extends ViewDataBinding {
    /**
     * The two inputs are Material TextInputLayout wrappers, so their text is read through the
     * EditText that getEditText returns.
     */
    public final TextInputLayout emailLayout;
    public final TextInputLayout passwordLayout;
    /**
     * formLayout is typed as a plain View, so any view class works there and callers get only View
     * methods.
     */
    public final View formLayout;
    public final ProgressBar progressBar;
    public final Button loginButton;
    public final Button registerButton;
    public final Button forgotPassword;
    public final Button skipButton;
    public final Button signInButton;
    public final Button googleButton;
    public final Button facebookButton;

    public ActivityLoginBinding(View root) {
        super(root);
        emailLayout = root.findViewById(R.id.email_layout);
        passwordLayout = root.findViewById(R.id.password_layout);
        formLayout = root.findViewById(R.id.form_layout);
        progressBar = root.findViewById(R.id.progress_bar);
        loginButton = root.findViewById(R.id.login_button);
        registerButton = root.findViewById(R.id.register_button);
        forgotPassword = root.findViewById(R.id.forgot_password);
        skipButton = root.findViewById(R.id.skip_button);
        signInButton = root.findViewById(R.id.sign_in_button);
        googleButton = root.findViewById(R.id.google_button);
        facebookButton = root.findViewById(R.id.facebook_button);
    }
}
