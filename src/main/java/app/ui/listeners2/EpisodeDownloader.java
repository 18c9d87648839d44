/*
 * Handles the resolver's result for one latest episode. A null or empty list only shows a short
 * toast. A list flagged as multiple becomes a cancelable picker whose item clicks go to
 * EpisodeClickListener with this downloader, the same list and the episode. Otherwise the first
 * entry's url plays on the episode screen.
 */
package app.ui.listeners2;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.cynotia.R;
import com.cynotia.data.model.episode.LatestEpisodes;
import com.cynotia.ui.seriedetails.EpisodeDetailsActivity;

import java.util.ArrayList;

import app.hosts.models.QualityOption;
import app.media.extractor.AdBuilder;

/** The resolver's answer for a supported-host link of a latest episode: its qualities to choose from when there are several (EpisodeClickListener), else the one plays. */
public final class EpisodeDownloader implements AdBuilder.ActionCallback {
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episode;

    public EpisodeDownloader(EpisodeDetailsActivity activity, LatestEpisodes episode) {
        this.activity = activity;
        this.episode = episode;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multiple) {
        // Checking null and empty first keeps qualities.get(0) below from reaching an empty list.
        if (qualities == null || qualities.isEmpty()) {
            Toast.makeText(activity, "NULL", Toast.LENGTH_SHORT).show();
        } else if (multiple) {
            // Labels follow list order, so dialog item i names qualities.get(i).
            CharSequence[] labels = new CharSequence[qualities.size()];
            for (int i = 0; i < labels.length; i++) {
                labels[i] = qualities.get(i).quality;
            }
            // Being cancelable, back or an outside tap closes the picker without playing anything.
            new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme).setTitle(R.string.select_qualities).setCancelable(true)
                    .setItems(labels, new EpisodeClickListener(this, qualities, episode)).show();
        } else {
            // With multiple false the first entry plays even if the list holds more, e.g. two
            // options play index 0.
            activity.playEpisode(episode, qualities.get(0).url);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(activity, "Error", Toast.LENGTH_SHORT).show();
    }
}
