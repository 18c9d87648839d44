/*
 * Saves the push-notification switch as switch_push_notification, then passes a continuation to
 * the shared FirebaseMessaging instance through onSuccessTask. On and off each use a different
 * continuation.
 */
package app.settings.listeners;

import android.widget.CompoundButton;

import com.google.firebase.messaging.FirebaseMessaging;
import com.cynotia.ui.settings.SettingsActivity;

public final class PushNotificationToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity settingsActivity;

    public PushNotificationToggleListener(SettingsActivity activity) {
        this.settingsActivity = activity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean enabled) {
        FirebaseMessaging messaging;
        FirebaseMessaging messaging2;
        if (enabled) {
            this.settingsActivity.preferencesEditor.putBoolean("switch_push_notification", true).apply();
            messaging = FirebaseMessaging.getInstance();
            messaging.getClass();
            // The continuation runs only if the task it is chained to succeeds, and the switch
            // state is already saved by then.
            messaging.i.onSuccessTask(new com.google.firebase.messaging.g_2());
            return;
        }
        // Off stores false first, then chains its own continuation on the same instance.
        this.settingsActivity.preferencesEditor.putBoolean("switch_push_notification", false).apply();
        messaging2 = FirebaseMessaging.getInstance();
        messaging2.getClass();
        messaging2.i.onSuccessTask(new com.google.firebase.messaging.i_2());
    }
}
