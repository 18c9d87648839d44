/*
 * Closes the given dialog on every click, with no branching on the stored action code.
 */
package analytics;

/**
 * Click listener that dismisses its dialog.
 */
public final class DialogCloseListener implements android.view.View.OnClickListener {

    public final android.app.Dialog dialog;
    public final int action;

    public DialogCloseListener(android.app.Dialog dialog, int action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public void onClick(android.view.View v) {
        // The action field is not read here, so every instance behaves the same.
        dialog.dismiss();
    }
}
