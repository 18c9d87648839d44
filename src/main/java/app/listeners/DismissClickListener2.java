/*
 * Closes the dialog it was built with when the view is clicked. The type is stored and switched
 * on, but every value leads to dismiss().
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.cynotia.ui.moviedetails.MovieDetailsActivity;
import com.cynotia.ui.seriedetails.SerieDetailsActivity;

public final class DismissClickListener2 implements View.OnClickListener {
    public final Dialog dialog;
    public final int    type;

    public DismissClickListener2(Dialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Cases 0, 1 and default behave the same, so any type value works.
        switch (type) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
