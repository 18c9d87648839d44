/*
 * Closes the given dialog when clicked.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.cynotia.ui.moviedetails.MovieDetailsActivity;

public final class DismissClickListener implements View.OnClickListener {


	public final Dialog dialog;
    public final int type;

    

    /**
     * Type 0 and every other value reach the same dismiss call, so the value does not change what
     * a click does.
     */
    public DismissClickListener(Dialog dialog, int i) {
        this.type = i;
        this.dialog = dialog;
    }


	@Override
	public final void onClick(View v) {
        switch (this.type) {
            case 0:
                int i = MovieDetailsActivity.loadCount;


                this.dialog.dismiss();
                return;
            default:

                this.dialog.dismiss();

                return;
        }
    }
	

}
