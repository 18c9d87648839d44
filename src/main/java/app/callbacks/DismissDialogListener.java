/*
 * Dismisses the dialog it was built with. Every kind, including unknown ones, does the same
 * dismiss, so kind only records which caller created it.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogListener implements View.OnClickListener {
	public final int kind;
	public final Dialog dialog;

    @Override
    public final void onClick(View v) {
        switch (kind) {
        case 1: {
        	dialog.dismiss();

            break;
        }
        case 2: {
        	dialog.dismiss();

            break;
        }
        case 0: {
        	Dialog dialog = this.dialog;
        	
        	dialog.dismiss();

            break;
        }
        default: {
        	dialog.dismiss();

            break;
        }
    }
}

    public DismissDialogListener(Dialog dialog, int kind) {
        // Takes the dialog first and the kind second, the reverse of the Object-based listeners in
        // this package.
        this.kind = kind;
        this.dialog = dialog;
    }
}
