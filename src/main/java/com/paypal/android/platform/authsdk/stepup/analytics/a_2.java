package com.paypal.android.platform.authsdk.stepup.analytics;

import androidx.lifecycle.Observer;

import com.cynotia.ui.casts.CastDetailsActivity;

import model.Credits;

/** The app's observer, chosen by kind; 3: the cast member's credits fill the filmography (each role's name is the title) and give the Facebook and Instagram buttons their links. */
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
        activity.adapter.setCasts(((Credits) value).getCastList());
        activity.binding.facebookButton.setOnClickListener(new app.settings.listeners.ActionClickListener(2, activity, value));
        activity.binding.instagramButton.setOnClickListener(new anime.details.ui.MultiActionClickListener(1, activity, value));
    }
}
