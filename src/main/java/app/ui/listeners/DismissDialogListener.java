/*
 * Click listener that dismisses its dialog in every mode. Mode 1 reads
 * SerieDetailsActivity.REQUEST_CODE and the default mode reads HomeFragment.Companion before
 * dismissing, but neither value is passed on, so all modes end the same way.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.cynotia.ui.seriedetails.SerieDetailsActivity;

import app.home.HomeFragment;
import shared.CompanionTypes;

public final class DismissDialogListener implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;

    public DismissDialogListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialogObj = this.dialog;
        switch (mode) {
            case 0: {
                dialogObj.dismiss();
                return;
            }
            case 1: {
                final int requestCode = SerieDetailsActivity.REQUEST_CODE;
                dialogObj.dismiss();
                return;
            }
            case 2: {
                dialogObj.dismiss();
                return;
            }
            case 3: {
                dialogObj.dismiss();
                return;
            }
            default: {
                CompanionTypes.Companion companion = HomeFragment.Companion;
                dialogObj.dismiss();
            }
        }
    }


}
