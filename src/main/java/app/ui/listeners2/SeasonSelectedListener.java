/*
 * Reacts to a season picked in the spinner by rebuilding the episode list for that season. It
 * marks the season changed and applies the change. If the activity is not validated, it finishes
 * the task's activities but still goes on. A new DetailsFragment is then built from the activity's
 * shared managers and the media. It gets the chosen MediaSourceGroup's episodes and becomes the
 * RecyclerView adapter. The season header's click is rewired each time.
 */
package app.ui.listeners2;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.seriedetails.SerieDetailsActivity;

import seasons.MediaSourceGroup;

public final class SeasonSelectedListener implements AdapterView.OnItemSelectedListener {
    public final SerieDetailsActivity activity;
    public final Media media;

    public SeasonSelectedListener(SerieDetailsActivity serieDetailsActivity, Media media) {
        this.activity = serieDetailsActivity;
        this.media = media;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
        SerieDetailsActivity serieDetailsActivity = this.activity;
        serieDetailsActivity.seasonChanged = true;
        serieDetailsActivity.applySeasonChange();
        if (!serieDetailsActivity.validated) {
            // finishAffinity does not return early, so the rest of this method still runs
            // afterward.
            serieDetailsActivity.finishAffinity();
        }
        MediaSourceGroup mediaSourceGroup = (MediaSourceGroup) adapterView.getItemAtPosition(i);
        // The season number goes to the fragment as a String, for example 2 becomes "2".
        String seasonNumber = String.valueOf(mediaSourceGroup.getNumber());
        String seasonName = mediaSourceGroup.getName();
        String seasonId = mediaSourceGroup.getId();
        // A fresh layout manager is set on every selection, replacing the previous one.
        serieDetailsActivity.binding.recyclerViewEpisodes.setLayoutManager(new LinearLayoutManager(serieDetailsActivity));
        serieDetailsActivity.binding.recyclerViewEpisodes.setHasFixedSize(true);
        Media media = this.media;
        // A new adapter is built for each selection and stored on the activity before it is
        // attached below.
        DetailsFragment detailsFragment = new DetailsFragment(media.getId(), seasonId, seasonNumber, seasonName, serieDetailsActivity.preferences, serieDetailsActivity.authManager, serieDetailsActivity.settingsManager, serieDetailsActivity.tokenManager, media.getName(), media.getPosterPath(), serieDetailsActivity.repository, serieDetailsActivity, media.getPremium(), serieDetailsActivity.externalId, serieDetailsActivity.castContext, serieDetailsActivity.playerHandler, serieDetailsActivity.downloadManager, serieDetailsActivity.historyManager);
        serieDetailsActivity.episodesAdapter = detailsFragment;
        // The episodes and media are set after construction, then the data change is announced
        // before the adapter is attached.
        detailsFragment.episodes = mediaSourceGroup.getEpisodes();
        detailsFragment.media = media;
        detailsFragment.notifyDataSetChanged();
        serieDetailsActivity.binding.recyclerViewEpisodes.setAdapter(serieDetailsActivity.episodesAdapter);
        // The listener holds this instance, so it can reach the activity and media of this
        // selection.
        serieDetailsActivity.binding.seasonHeader.setOnClickListener(new SeasonViewClickListener(this, 0));
    }
}
