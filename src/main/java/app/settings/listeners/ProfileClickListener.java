/*
 * Kind 0 builds and shows the clear-cache confirmation dialog from settings. Any other kind opens
 * a profile screen from the home fragment: UserProfiles when profile selection is 1, and
 * EditProfileActivity otherwise.
 */
package app.settings.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import com.cynotia.R;
import com.cynotia.ui.profile.EditProfileActivity;
import com.cynotia.ui.settings.SettingsActivity;
import com.cynotia.ui.users.UserProfiles;

import app.details.DismissClickListener;
import app.helpers.AppHelpers;
import app.helpers.DialogWindowHelper;
import app.home.HomeFragment;

public final class ProfileClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ProfileClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                int i = SettingsActivity.requestCode;
                SettingsActivity settingsActivity = (SettingsActivity) obj;
                settingsActivity.getClass();
                Dialog dialog = new Dialog(settingsActivity);
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.clear_cache);
                dialog.setCancelable(true);
                // setWindowColor returns the layout params that are then filled from the dialog
                // and resized before use.
                WindowManager.LayoutParams layoutParams = AppHelpers.setWindowColor(dialog.getWindow(), 0);
                DialogWindowHelper.copyAttributes(dialog, layoutParams);
                layoutParams.width = -2;
                layoutParams.height = -2;
                // Confirm is wired to an ActionClickListener from another package with kind 1.
                // Close is wired to the app.details dismiss listener with kind 1, not to this
                // package's DismissClickListener. Both act on this dialog.
                dialog.findViewById(R.id.bt_getcode).setOnClickListener(new app.ui.listeners2.ActionClickListener(settingsActivity, dialog, 1));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 1));
                dialog.show();
                // The size attributes are applied only after show, through setAttributes.
                dialog.getWindow().setAttributes(layoutParams);
                return;
            default:
                HomeFragment homeFragment = (HomeFragment) obj;
                // Only a profile-selection value of exactly 1 leads to UserProfiles; 0 or any
                // other value opens EditProfileActivity.
                if (homeFragment.settingsManager.getSettings().getProfileSelection() == 1) {
                    homeFragment.requireActivity().startActivity(new Intent(homeFragment.requireActivity(), UserProfiles.class));
                    return;
                } else {
                    homeFragment.requireActivity().startActivity(new Intent(homeFragment.requireActivity(), EditProfileActivity.class));
                    return;
                }
        }
    }
}
