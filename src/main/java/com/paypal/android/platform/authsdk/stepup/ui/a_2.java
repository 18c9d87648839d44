package com.paypal.android.platform.authsdk.stepup.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import com.cynotia.ui.casts.CastDetailsActivity;

/** The app's observer, chosen by kind; 3: the cast member's page is ready once the member's credits are in, so it shows in place of the progress bar. */
public final class a_2 implements Observer<Object> {
    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        CastDetailsActivity activity = (CastDetailsActivity) target;
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.binding.castDetailLayout.setVisibility(View.VISIBLE);
    }
}
