package androidx.lifecycle;

import android.app.Dialog;
import android.content.Context;

/**
 * Outlined helper: a dialog with the given window feature, content layout and cancelable flag.
 */
public final class l1_2 {
    public static Dialog f(Context context, int feature, int layoutResId, boolean cancelable) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(feature);
        dialog.setContentView(layoutResId);
        dialog.setCancelable(cancelable);
        return dialog;
    }
}
