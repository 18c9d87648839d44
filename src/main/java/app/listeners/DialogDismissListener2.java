/*
 * Click listener that dismisses the dialog it was given; the stored type has no effect on what
 * onClick does.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener2 implements View.OnClickListener {


    public final int type;
    public final Dialog dialog;

    public DialogDismissListener2(Dialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
