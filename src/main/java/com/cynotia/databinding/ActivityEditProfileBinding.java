/*
 * Holds the edit profile layout's views, each found once by id from the root in the constructor; a
 * missing id leaves its field null.
 */
package com.cynotia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.cynotia.R;
import com.google.android.material.textfield.TextInputLayout;

/** Binding of layout activity_edit_profile. */
public class ActivityEditProfileBinding extends ViewDataBinding {
    public final TextInputLayout nameLayout;
    public final TextInputLayout emailLayout;
    public final TextInputLayout passwordLayout;
    /**
     * formLayout and loadingLayout are typed as plain View, so callers get only View methods such
     * as visibility, and the layout may use any view class at those ids.
     */
    public final View formLayout;
    public final View loadingLayout;
    public final Button saveButton;
    public final Button closeButton;
    public final ImageView avatar;

    public ActivityEditProfileBinding(View root) {
        super(root);
        nameLayout = root.findViewById(R.id.name_layout);
        emailLayout = root.findViewById(R.id.email_layout);
        passwordLayout = root.findViewById(R.id.password_layout);
        formLayout = root.findViewById(R.id.form_layout);
        loadingLayout = root.findViewById(R.id.loading_layout);
        saveButton = root.findViewById(R.id.save_button);
        closeButton = root.findViewById(R.id.close_button);
        avatar = root.findViewById(R.id.avatar);
    }
}
