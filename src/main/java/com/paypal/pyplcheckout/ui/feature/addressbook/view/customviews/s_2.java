package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.cynotia.ui.settings.SettingsActivity;

/** Merged observer; kind 3: a serie's seasons answer (h_2; the screen fills its seasons from the serie); kind 4: settings' re-checked user, whose subscription has ended: say so and restart. */
public final class s_2 implements Observer {
    public final Object target;
    public final int kind;

    public s_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 3) {
            return;
        }
        SettingsActivity settingsActivity = (SettingsActivity) target;
        Toast.makeText(settingsActivity, "You Subscription has ended !", Toast.LENGTH_SHORT).show();
        SettingsActivity.restart(settingsActivity);
    }
}
