package com.applovin.impl;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * App click listener the shrinker kept under this name; the action picks the target's type. Action 4: a
 * genres screen's close button closes the activity that hosts it.
 */
public final class a00 implements View.OnClickListener {
    public final Object target;
    public final int action;

    public a00(Object target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 4:
            default:
                ((Fragment) target).requireActivity().finish();
        }
    }
}
