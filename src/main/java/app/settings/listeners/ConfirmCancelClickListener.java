/*
 * Handles the confirm button of the cancel-subscription dialog: it calls
 * SettingsActivity.updateAccount with the settings activity, the user info and true, then
 * dismisses the dialog.
 */
package app.settings.listeners;

import android.app.Dialog;
import android.view.View;

import com.cynotia.data.model.auth.UserAuthInfo;
import com.cynotia.ui.settings.SettingsActivity;

public final class ConfirmCancelClickListener implements View.OnClickListener {
    public final UserInfoObserver parent;
    public final UserAuthInfo userAuthInfo;
    public final Dialog dialog;
    public ConfirmCancelClickListener(UserInfoObserver parent, UserAuthInfo userAuthInfo, Dialog dialog) {
        this.parent = parent;
        this.userAuthInfo = userAuthInfo;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Passing true sets this call apart from the call that UserInfoObserver makes with false
        // for premium users.
        SettingsActivity.updateAccount(parent.activity, userAuthInfo, true);
        dialog.dismiss();

    }
}
