package anime.details.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cynotia.ui.settings.SettingsActivity;

/** "Go pro" in an episode's unlock dialog: the settings screen (where the plans are), then the dialog closes. */
public final class AssLoadTask implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Dialog dialog;

    public AssLoadTask(int kind, Object owner, Dialog dialog) {
        this.kind = kind;
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Context context = view.getContext();
        context.startActivity(new Intent(context, SettingsActivity.class));
        dialog.dismiss();
    }
}
