/*
 * Dismisses its dialog when the bound view is clicked. action is kept, but every value reaches the
 * single dismiss() call, as in the close-button wiring of CastOrPlayerDialogListener with action
 * 0.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListenerAlt implements View.OnClickListener {

    public final int action;
    public final Dialog dialog;

    public DialogDismissListenerAlt(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
            case 1:
            default:
                dialog.dismiss();
        }
    }
}
