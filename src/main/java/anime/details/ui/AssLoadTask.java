package anime.details.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.cynotia.ui.settings.SettingsActivity;

/** The subscribe dialog's "go pro": closes the dialog and opens the settings, where the plans are. */
public final class AssLoadTask implements View.OnClickListener {
    public final int kind;
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final Dialog dialog;

    public AssLoadTask(int kind, EpisodeAdapter.EpisodeViewHolder holder, Dialog dialog) {
        this.kind = kind;
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        holder.adapter.context.startActivity(new Intent(holder.adapter.context, SettingsActivity.class));
    }
}
