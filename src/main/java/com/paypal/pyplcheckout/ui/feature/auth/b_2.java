package com.paypal.pyplcheckout.ui.feature.auth;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * App click listener the shrinker kept under this name; the action picks the target's type. Action 2:
 * a genres screen's back button closes the activity that hosts it.
 */
public final class b_2 implements View.OnClickListener {
    public final Object target;
    public final int action;

    public b_2(Object target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 2:
            default:
                ((Fragment) target).requireActivity().finish();
        }
    }
}
