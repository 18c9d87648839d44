/*
 * Turns a season id into a LiveData of that season's episodes. The episodes are read from the
 * anime the view model already holds, and no request is made.
 */
package functions;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.viewmodels.AnimeViewModel;

import ads.AdDefaults;
import app.media.response.Episode;
import seasons.MediaSourceGroup;

/** The chosen season id of the loaded anime gives that season's episodes (empty when none matches). */
public final class SeasonSwitchFunction implements Function<String, LiveData<AdDefaults<Episode>>> {
    public final AnimeViewModel viewModel;

    public SeasonSwitchFunction(AnimeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<AdDefaults<Episode>> apply(String seasonId) {
        AdDefaults<Episode> episodes = new AdDefaults<>();
        Media anime = viewModel.animeDetailMutableLiveData.getValue();
        if (anime != null && anime.getSeasons() != null) {
            for (MediaSourceGroup season : anime.getSeasons()) {
                // Ids are compared as text, so season id 3 matches "3". Every matching season that
                // has episodes adds them.
                if (String.valueOf(season.getId()).equals(seasonId) && season.getEpisodes() != null) {
                    episodes.addAll(season.getEpisodes());
                }
            }
        }
        // Each call returns a new LiveData that already holds the list; the list is empty when no
        // anime is loaded or no season matches.
        return new MutableLiveData<>(episodes);
    }
}
