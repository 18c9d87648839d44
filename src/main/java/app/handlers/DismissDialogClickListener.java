/*
 * Closes the given dialog when the view is clicked; both branches call dismiss(), whatever action
 * code was stored.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {
    /**
     * Both branches of onClick do the same thing, so this value does not change the result.
     */
    public final int action;
    public final Dialog dialog;

    public DismissDialogClickListener(Dialog dialog, int i) {
        this.action = i;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.action == 0) {
            this.dialog.dismiss();
        } else {
            this.dialog.dismiss();
        }
    }
}
