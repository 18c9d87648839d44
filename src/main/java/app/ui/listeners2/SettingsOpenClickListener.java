/*
 * Opens the settings screen from a dialog on the episode details screen, then dismisses the
 * dialog. The new activity is started from the episode activity before the dismiss call.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.cynotia.ui.seriedetails.EpisodeDetailsActivity;
import com.cynotia.ui.settings.SettingsActivity;

public final class SettingsOpenClickListener implements View.OnClickListener {
    public final EpisodeDetailsActivity activity;
    public final Dialog dialog;

    public SettingsOpenClickListener(EpisodeDetailsActivity episodeDetailsActivity, Dialog dialog2) {
        this.activity = episodeDetailsActivity;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        int i = EpisodeDetailsActivity.STATE;
        EpisodeDetailsActivity episodeDetailsActivity = this.activity;
        episodeDetailsActivity.getClass();
        episodeDetailsActivity.startActivity(new Intent(episodeDetailsActivity, SettingsActivity.class));
        this.dialog.dismiss();
    }
}
