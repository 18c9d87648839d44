/*
 * Closes its dialog on click; only action 1 reads the home fragment's static ad defaults first,
 * all other values dismiss straight away.
 */
package analytics;

import ads.AdDefaults;
import app.home.HomeFragment;

/**
 * Click listener that dismisses its dialog.
 */
public final class DialogDismissListener implements android.view.View.OnClickListener {

    public final android.app.Dialog dialog;
    /**
     * 1 is the only value with a separate branch; everything else falls to the default.
     */
    public final int action;

    public DialogDismissListener(android.app.Dialog dialog, int action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public void onClick(android.view.View v) {
        switch (action) {
            case 1 -> {
                AdDefaults.AdDefaultsBuilder adDefaults = HomeFragment.adDefaults;
                dialog.dismiss();
            }
            default -> dialog.dismiss();
        }
    }
}
