package com.cynotia.ui.streaming;

import android.app.Dialog;
import android.view.View;

/**
 * Click listener that closes a dialog; {@code kind} 0 lets the details screen handle it.
 */
public final class DialogDismissClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    /**
     * Creates a new instance of DialogDismissClickListener.
     * 
     * @param dialog the dialog instance associated with this action
     * @param kind the type/category identifier for this action
     */
    public DialogDismissClickListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Only kind 0 goes through the details screen, which also receives the clicked view. Cases
        // 1 to 3 and the default all just dismiss, so every nonzero kind behaves the same.
        switch (kind) {
            case 0:
                StreamingetailsActivity.dismissDialog(dialog, v);
                break;
            case 1:
                dialog.dismiss();
                break;
            case 2:
                dialog.dismiss();
                break;
            case 3:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
