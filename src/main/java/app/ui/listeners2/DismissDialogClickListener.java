/*
 * Closes a dialog when a view is clicked. The constructor's type code picks a branch, but every
 * branch ends by dismissing the same dialog, so any type value behaves the same.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import com.cynotia.ui.seriedetails.SerieDetailsActivity;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final int type;
    public final Dialog dialog;

    public DismissDialogClickListener(Dialog dialog, int i) {
        this.type = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                int i = SerieDetailsActivity.STATE;
                this.dialog.dismiss();break;
            default:
                this.dialog.dismiss();
                break;
        }
    }
}
