/*
 * Dismisses the dialog it was built with when its view is clicked. Action 0 dismisses at once; any
 * other value reads HomeFragment.Companion first, then dismisses, so every action ends with the
 * dialog closed.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import shared.CompanionTypes;
import app.home.HomeFragment;

public final class DismissClickListener implements View.OnClickListener {

    public final int action;
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        Dialog dialog = this.dialog;
        switch (this.action) {
            case 0:
                dialog.dismiss();
                break;
            default:
                CompanionTypes.Companion sharedState = HomeFragment.Companion;
                dialog.dismiss();
        }
    }
}
