/*
 * Dismisses the given dialog on click. The action code fixed at construction picks a switch
 * branch, and every branch, unknown codes included, ends by dismissing the dialog.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

import app.home.HomeFragment;
import defaults.AdDefaults;

public final class DialogButtonClickListener implements View.OnClickListener
{
    public final int    action;
    public final Dialog dialog;

    public DialogButtonClickListener(Dialog dialog, int action)
    {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view)
    {
        Dialog dialog = this.dialog;
        switch (this.action)
        {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            case 2:
                // Action 2 also reads the home fragment's static defaults builder before
                // dismissing.
                AdDefaults.AdDefaultsBuilder adDefaultsBuilder = HomeFragment.defaultsBuilder;
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
