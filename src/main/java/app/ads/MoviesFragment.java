package app.ads;

import android.app.Activity;
import android.content.Context;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.player.activities.EasyPlexMainPlayer;

import app.session.AppSession;
import managers.SessionStore;
import repository.ApiRepository;
import repository.TokenManager;

/**
 * The series list in the player (genre browsing), beside the movie list: a picked serie is fetched,
 * checked for access (MediaCheckObserver), and its first episode plays in the player.
 */
public final class MoviesFragment {
    public final Context context;
    public final Activity hostActivity;
    public final AppSession settingsManager;
    public final SessionStore authManager;
    public final SessionStore sharedPreferences;
    public final TokenManager tokenManager;
    public final ApiRepository repository;
    public MaxInterstitialAd interstitialAd;

    public MoviesFragment(EasyPlexMainPlayer player, AppSession settingsManager, SessionStore authManager, TokenManager tokenManager, ApiRepository repository) {
        this.context = player;
        this.hostActivity = player;
        this.settingsManager = settingsManager;
        this.authManager = authManager;
        this.sharedPreferences = authManager;
        this.tokenManager = tokenManager;
        this.repository = repository;
    }

    /** A row's click state: the list it belongs to. */
    public static final class MoviesClickState {
        public static final int VIEW_TYPE = 0;

        public final MoviesFragment fragment;

        public MoviesClickState(MoviesFragment fragment) {
            this.fragment = fragment;
        }

        /** Opens a checked serie: its first season's first episode plays in the player. */
        public static void openMedia(MoviesClickState state, Media media) {
            playMedia(state, media);
        }

        /** Plays the serie's first episode (after an ad, or straight from openMedia). */
        public static void playMedia(MoviesClickState state, Media media) {
            MoviesFragment fragment = state.fragment;
            EasyPlexMainPlayer player = (EasyPlexMainPlayer) fragment.hostActivity;
            player.onMediaPicked();
            seasons.MediaSourceGroup season = media.getSeasons().get(0);
            EpisodeAdapter adapter = new EpisodeAdapter(media.getId(), season.getEpisodesNumber(), season.getSourceId(), season.getTypeName(),
                    player.playerActivity, fragment.settingsManager, fragment.authManager, fragment.tokenManager, fragment.repository, player);
            new EpisodeAdapter.StreamItemHolder(adapter).playStream(season.getEpisodes().get(0), 0, player);
        }
    }
}
