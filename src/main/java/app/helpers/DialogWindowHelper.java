package app.helpers;

import android.app.Dialog;
import android.view.WindowManager;

/** Fills layout params from a dialog's window, so a caller can change a few of them and set them back. */
public final class DialogWindowHelper {

    private DialogWindowHelper() {
    }

    public static void copyAttributes(Dialog dialog, WindowManager.LayoutParams params) {
        params.copyFrom(dialog.getWindow().getAttributes());
    }
}
