/*
 * Holds the register layout's views, each found once by id from the root in the constructor; a
 * field is null when the layout lacks its id.
 */
package com.cynotia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.cynotia.R;
import com.google.android.material.textfield.TextInputLayout;

/** Binding of layout activity_register. */
public class ActivityRegisterBinding extends ViewDataBinding {
    public final TextInputLayout nameLayout;
    public final TextInputLayout emailLayout;
    public final TextInputLayout passwordLayout;
    /**
     * formLayout is a plain View, so the layout may use any view class there.
     */
    public final View formLayout;
    public final ProgressBar progressBar;
    /**
     * registerButton and loginButton are plain Buttons, so ImageButtons at those ids would throw
     * ClassCastException here.
     */
    public final Button registerButton;
    public final Button loginButton;

    public ActivityRegisterBinding(View root) {
        super(root);
        nameLayout = root.findViewById(R.id.name_layout);
        emailLayout = root.findViewById(R.id.email_layout);
        passwordLayout = root.findViewById(R.id.password_layout);
        formLayout = root.findViewById(R.id.form_layout);
        progressBar = root.findViewById(R.id.progress_bar);
        registerButton = root.findViewById(R.id.register_button);
        loginButton = root.findViewById(R.id.login_button);
    }
}
