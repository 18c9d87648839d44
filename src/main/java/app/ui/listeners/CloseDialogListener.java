/*
 * Click listener that dismisses its dialog; both branches do the same thing, so the mode value
 * does not change behaviour.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

public final class CloseDialogListener implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;

    public CloseDialogListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                dialog.dismiss();
                return;
            }
            default: {
                dialog.dismiss();
            }
        }
    }

}
