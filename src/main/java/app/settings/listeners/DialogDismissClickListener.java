/*
 * Dismisses the given dialog when clicked. action picks a branch, but every branch ends in
 * dismiss(), including values other than 0 and 1.
 */
package app.settings.listeners;

import android.app.Dialog;
import android.view.View;

import com.cynotia.ui.settings.SettingsActivity;

public final class DialogDismissClickListener implements View.OnClickListener {
    /**
     * Only 0 and 1 have their own cases; any other value falls to default.
     */
    public final int action;
    public final Dialog dialog;
    public DialogDismissClickListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                int requestCode = SettingsActivity.requestCode;
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
