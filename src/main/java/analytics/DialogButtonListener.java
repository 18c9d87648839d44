/*
 * Dismisses its dialog on click; actions 0 and 1 dismiss directly, and any other value reads the
 * home fragment's static ad defaults before dismissing.
 */
package analytics;

import ads.AdDefaults;
import app.home.HomeFragment;

/**
 * Click listener that dismisses its dialog.
 */
public final class DialogButtonListener implements android.view.View.OnClickListener {

    public final android.app.Dialog dialog;
    /**
     * Any int is accepted; no value skips the dismiss.
     */
    public final int action;

    public DialogButtonListener(android.app.Dialog dialog, int action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public void onClick(android.view.View v) {
        switch (action) {
            case 0 -> dialog.dismiss();
            case 1 -> dialog.dismiss();
            default -> {
                AdDefaults.AdDefaultsBuilder adDefaults = HomeFragment.adDefaults;
                dialog.dismiss();
            }
        }
    }
}
