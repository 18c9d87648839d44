package dialogs;

import android.app.AlertDialog;
import android.content.Context;

/** A message with an OK button; the callback runs when OK is tapped (the dialog then closes). */
public final class MessageDialog {
    /** What OK does besides closing the dialog. */
    public interface Callback {
        void onOk(MessageDialog dialog);
    }

    public final AlertDialog dialog;
    private Callback callback;

    private MessageDialog(Context context, String message) {
        dialog = new AlertDialog.Builder(context).setMessage(message)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    if (callback != null) callback.onOk(this);
                }).create();
    }

    public static MessageDialog make(Context context, String message) {
        return new MessageDialog(context, message);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void show() {
        dialog.show();
    }
}
