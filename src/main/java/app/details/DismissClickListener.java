/*
 * Closes the given dialog when a view is clicked. The action code selects a branch, and every
 * branch, including the default, ends by dismissing the dialog, so every code has the same visible
 * result.
 */
package app.details;

import android.app.Dialog;
import android.view.View;

import pages.AdDefaults;

import com.cynotia.ui.animes.AnimeDetailsActivity;
import com.cynotia.ui.settings.SettingsActivity;

import app.home.HomeFragment;

public final class DismissClickListener implements View.OnClickListener {
    /**
     * Branch code supplied by the caller; for example, the network categories dialog's close
     * button passes 0.
     */
    public final int action;
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Dialog dialog = this.dialog;
        switch (action) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                int seSwitchCompat = SettingsActivity.requestCode;
                dialog.dismiss();
                return;
            case 2:
                dialog.dismiss();
                return;
            case 3:
                dialog.dismiss();
                return;
            case 4:
                int sy = AnimeDetailsActivity.requestCode;
                dialog.dismiss();
                return;
            case 5:
                AdDefaults.AdDefaultsBuilder movieIntent = HomeFragment.pagingConfig;
                dialog.dismiss();
                return;
            // Codes outside 0 to 5 dismiss as well.
            default:
                dialog.dismiss();
        }
    }
}
