/*
 * Reacts to a season chosen in a spinner. The selected MediaSourceGroup's id goes into the view
 * model's seasonId, a new EpisodeAdapter for that season is attached to the episodes list, and the
 * activity is told episodes are loaded. On the first selection it also registers an observer, for
 * the activity's lifecycle, on a LiveData derived from seasonId through SeasonSwitchFunction.
 */
package anime.details.ui;

import android.view.View;
import android.widget.AdapterView;

import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.animes.AnimeDetailsActivity;
import com.cynotia.ui.viewmodels.AnimeViewModel;

import functions.SeasonSwitchFunction;
import seasons.MediaSourceGroup;
import session.AdsManager;
import session.TrackingHelper;

public final class ServerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final AnimeDetailsActivity activity;
    public final Media media;
    /**
     * Guards the single registration, since onItemSelected runs again for every selection.
     */
    private boolean seasonObserverAdded;

    public ServerSelectionListener(AnimeDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        MediaSourceGroup selectedItem = (MediaSourceGroup) parent.getItemAtPosition(position);

        String iName = String.valueOf(selectedItem.getId());
        String iName1 = selectedItem.getSeasonNumber();
        String iName2 = selectedItem.getName();
        AnimeDetailsActivity activity = this.activity;
        activity.animeViewModel.seasonId.setValue(iName);
        // Each selection builds a new adapter with a new AdsManager and TrackingHelper, and it
        // replaces the previous one in activity.episodeAdapter.
        EpisodeAdapter adapter = new EpisodeAdapter(media.getId(), iName1, iName2, iName, activity.sharedPreferences, activity.userSession, activity.settingsManager, activity.apiRepository, media.getName(), media.getPremium(), new AdsManager(activity.authManager), activity, media.getPosterPath(), media, activity.genreName, media.getType(), new TrackingHelper());
        activity.episodeAdapter = adapter;
        AnimeViewModel animeViewModel = activity.animeViewModel;
        if (!seasonObserverAdded) {
            seasonObserverAdded = true;
            androidx.lifecycle.p1_2.a(animeViewModel.seasonId, new SeasonSwitchFunction(animeViewModel)).observe(activity, new com.paypal.pyplcheckout.ui.feature.home.customviews.o0_2(this, 2));
        }
        activity.binding.recyclerViewEpisodes.setAdapter(activity.episodeAdapter);
        activity.episodesLoaded = true;
        activity.checkAllDataLoaded();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
