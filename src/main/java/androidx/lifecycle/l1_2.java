package androidx.lifecycle;

import android.app.Dialog;
import android.content.Context;

/**
 * Outlined helper: a dialog with the given window feature, content layout and cancelable flag.
 */
public final class l1_2 implements dialogs.MessageDialog.Callback {
    /** The kind of the message dialog's OK action; 11: the subscription-ended notice, which OK only closes. */
    public final int kind;

    public l1_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onOk(dialogs.MessageDialog dialog) {
        dialog.dialog.dismiss();
    }

    public static Dialog f(Context context, int feature, int layoutResId, boolean cancelable) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(feature);
        dialog.setContentView(layoutResId);
        dialog.setCancelable(cancelable);
        return dialog;
    }
}
