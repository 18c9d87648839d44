/*
 * Closes its dialog on click. kind is stored and switched on, but every branch, including the
 * default, ends by calling dismiss, so the value only decides which case label runs.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import com.cynotia.ui.settings.SettingsActivity;

public final class DismissClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;

    public DismissClickListener2(Dialog dialog, int i) {
        this.kind = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1:
                int i = SettingsActivity.REQUEST_CODE;
                this.dialog.dismiss();
                return;
            case 2:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
