/*
 * Dismisses the dialog it was built with. Every kind runs the same dismiss, so any kind value
 * behaves alike.
 */
package app.settings.listeners;

import android.app.Dialog;
import android.view.View;

import com.cynotia.ui.settings.SettingsActivity;

public final class DismissClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * The dialog to close. onClick dismisses it without a null check, so it has to be non-null.
     */
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog, int i) {
        this.kind = i;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        switch (this.kind) {
            case 0:
                int i = SettingsActivity.requestCode;
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
