/*
 * Dismisses its dialog on click for every type code. The switch has four branches (0, 1, 2 and
 * default), and each one ends with dismiss(), so the constructor's int does not change what the
 * user sees.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

import com.cynotia.ui.animes.AnimeDetailsActivity;

import app.home.HomeFragment;
import defaults.AdDefaults;

public final class MultiDismissClickListener implements View.OnClickListener {
    public final int type;
    public final Dialog dialog;

    public MultiDismissClickListener(Dialog dialog, int i) {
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
            case 2:
                int i = AnimeDetailsActivity.selectedPosition;
                dialog.dismiss();
                return;
            default:
                AdDefaults.AdDefaultsBuilder builder = HomeFragment.defaultsBuilder;
                dialog.dismiss();
                return;
        }
    }
}
