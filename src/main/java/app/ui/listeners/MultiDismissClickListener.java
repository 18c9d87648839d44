/*
 * Click listener that dismisses its dialog whatever action code it carries.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

public final class MultiDismissClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int action;

    public MultiDismissClickListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Cases 0, 1 and 2 and the default each call dismiss, so any int is accepted and none
        // changes the outcome.
        switch (this.action) {
            case 0:
                this.dialog.dismiss();
                break;
            case 1:
                this.dialog.dismiss();
                break;
            case 2:
                this.dialog.dismiss();
                break;
            default:
                this.dialog.dismiss();
        }
    }
}
