/*
 * Dismisses its dialog on click; action 0 and every other value reach the same dismiss call, so
 * the stored code does not change the outcome.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissOnlyClickListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;

    public DialogDismissOnlyClickListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0 -> dialog.dismiss();
            default -> dialog.dismiss();
        }
    }
}
