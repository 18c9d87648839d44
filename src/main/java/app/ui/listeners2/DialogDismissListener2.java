/*
 * Dismisses the dialog it was built with when clicked, whatever the choice value, because both
 * branches of the switch call dismiss().
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import com.cynotia.ui.seriedetails.SerieDetailsActivity;

public final class DialogDismissListener2 implements View.OnClickListener {
    public final Dialog dialog;
    public final int choice;

    public DialogDismissListener2(Dialog dialog, int choice) {
        this.choice = choice;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        final Dialog dialog = this.dialog;
        switch (choice) {
            case 0:
                int i = SerieDetailsActivity.STATE_FLAG;
                dialog.dismiss();
                break;
            default: 
                dialog.dismiss();

        }

    }
}
