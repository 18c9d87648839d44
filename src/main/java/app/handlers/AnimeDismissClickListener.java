/*
 * Closes the dialog it was built with when its view is clicked. The constructor's type code only
 * picks a switch branch, and every branch ends in dismiss(), so any int value gives the same
 * visible result.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

import com.cynotia.ui.animes.AnimeDetailsActivity;

public final class AnimeDismissClickListener implements View.OnClickListener {
    public final int type;
    public final Dialog dialog;

    public AnimeDismissClickListener(Dialog dialog, int i) {
        this.type = i;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        switch (this.type) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            default:
                int i = AnimeDetailsActivity.selectedPosition;
                dialog.dismiss();
                return;
        }
    }
}
