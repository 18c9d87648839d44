/*
 * Dismisses the given dialog. Every kind ends in the same dismiss, and kind 3 also reads
 * EpisodeDetailsActivity.selectedPosition first.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

import com.cynotia.ui.seriedetails.EpisodeDetailsActivity;

public final class EpisodeDismissListener implements View.OnClickListener {
	public final int kind;
	public final Dialog dialog;

    @Override
    public final void onClick(View v) {
        switch (kind) {
        case 1: {
        	Dialog dialog = this.dialog;

        	dialog.dismiss();

            break;
        }
        case 2: {
        	Dialog dialog = this.dialog;

        	dialog.dismiss();

            break;
        }
        case 0: {
        	Dialog dialog = this.dialog;

        	dialog.dismiss();

            break;
        }
        case 3: {
            // Static read of the activity's state; the value is unused
            int selectedPosition = EpisodeDetailsActivity.selectedPosition;
            Dialog dialog = this.dialog;
            Dialog dialog2 = dialog;

            dialog2.dismiss();

            break;
        }
        default: {
        	Dialog dialog = this.dialog;
        	
        	dialog.dismiss();

            break;
        }
    }
}

    /**
     * Takes the dialog first and the kind second, as DismissDialogListener does. Any int is
     * accepted because unknown kinds fall through to the default dismiss.
     */
    public EpisodeDismissListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }
}
