package app.app;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.cynotia.ui.settings.SettingsActivity;

/** The clear-cache dialog's confirm button (kind 1): empties the cache folder and closes the dialog. */
public final class ActionClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final Dialog dialog;
    public final int kind;

    public ActionClickListener(SettingsActivity activity, Dialog dialog, int kind) {
        this.activity = activity;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        SettingsActivity.deleteDir(activity.getCacheDir());
        Toast.makeText(activity, "The App cache has been cleared !", Toast.LENGTH_SHORT).show();
        dialog.dismiss();
    }
}
