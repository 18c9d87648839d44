package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.cynotia.ui.settings.SettingsActivity;

/** Merged observer; kind 2: settings' re-checked user, whose subscription has ended: say so and restart. */
public final class q_2 implements Observer {
    public final Object target;
    public final int kind;

    public q_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        SettingsActivity settingsActivity = (SettingsActivity) target;
        Toast.makeText(settingsActivity, "You Subscription has ended !", Toast.LENGTH_SHORT).show();
        SettingsActivity.restart(settingsActivity);
    }
}
