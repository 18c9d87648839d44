/*
 * Receives the quality options extracted for an episode and either asks the user to pick one or
 * plays the first. When resp is true and a list is present, each option's quality label fills an
 * AlertDialog whose clicks go to QualityOptionClickListener. When resp is false, option 0 is
 * played straight through CastHolder.playStream. Errors and a null list only show short toasts.
 */
package app.ui.handlers;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.cynotia.R;
import com.cynotia.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.media.extractor.AdBuilder;
import app.hosts.models.QualityOption;

public final class QualitySelectionCallback2 implements AdBuilder.ActionCallback {

    public final CastController.CastHolder owner;
    public final LatestEpisodes episode;

    public QualitySelectionCallback2(CastController.CastHolder owner, LatestEpisodes episode) {
        this.owner = owner;
        this.episode = episode;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<QualityOption> option, boolean resp) {
        if (resp) {
            if (option != null) {

                // Labels are filled in list order, so the index the dialog reports points at the
                // same QualityOption in the option list.
                CharSequence[] items = new CharSequence[option.size()];
                for (int i = 0; i < option.size(); i++) {
                    items[i] = option.get(i).quality;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(this.owner.controller.context, R.style.MyAlertDialogTheme);
                builder.setTitle(this.owner.controller.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(items,
                        new QualityOptionClickListener(this, option, this.episode));
                builder.show();
            } else {
                Toast.makeText(this.owner.controller.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // With no choice to make, the first option is played, so the list has to hold at least
            // one entry.
            CastController.CastHolder.playStream(this.owner, this.episode,
                    option.get(0).url);
        }
    }

    @Override
    public final void onError() {
        Toast.makeText(this.owner.controller.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
