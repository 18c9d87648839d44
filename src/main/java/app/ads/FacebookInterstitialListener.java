/*
 * Shows a Facebook interstitial as soon as it loads and plays the pending item after the user
 * dismisses it. Each constructor captures its item as a Runnable. The same load and dismiss
 * handling then covers list titles, season episodes, latest episodes from a holder or a binder,
 * and anime history entries. onAdLoaded shows the stored interstitialAd field and ignores its Ad
 * argument, so the listener must be attached to that same ad.
 */
package app.ads;

import android.content.Context;

import com.cynotia.data.local.entity.History;
import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.animes.AnimeDetailsActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import app.media.response.Episode;
import app.ui.handlers.AdController;
import app.ui.handlers.CastQueueHost;
import com.cynotia.data.model.episode.LatestEpisodes;

/** The Facebook interstitial before a title of the player's list, an episode of its season, a latest episode (home row or see-all grid) or an anime's history entry: loaded, it shows, and the item plays once dismissed. */
public final class FacebookInterstitialListener implements InterstitialAdListener {
    /**
     * Kept so that onAdLoaded can call show() on it.
     */
    public final InterstitialAd interstitialAd;
    private final Runnable play;

    public FacebookInterstitialListener(MovieListAdapter adapter, InterstitialAd interstitialAd, Media media) {
        this.interstitialAd = interstitialAd;
        play = () -> MovieListAdapter.playMedia(adapter, media);
    }

    /**
     * The row callback's playStream receives the episode, its row position and the context, just
     * as the other ad listeners pass them.
     */
    public FacebookInterstitialListener(ServerAdapter.ShowAdCallback holder, InterstitialAd interstitialAd, Episode stream, int position, Context context) {
        this.interstitialAd = interstitialAd;
        play = () -> holder.playStream(stream, position, context);
    }

    public FacebookInterstitialListener(AdController.AdDismissHolder holder, InterstitialAd interstitialAd, LatestEpisodes episode) {
        this.interstitialAd = interstitialAd;
        play = () -> holder.playEpisode(episode);
    }

    /**
     * The index is passed through unchanged to the binder's playEpisode along with the episode.
     */
    public FacebookInterstitialListener(CastQueueHost.EpisodeAdapterBinder binder, InterstitialAd interstitialAd, LatestEpisodes episode, int index) {
        this.interstitialAd = interstitialAd;
        play = () -> binder.playEpisode(episode, index);
    }

    public FacebookInterstitialListener(AnimeDetailsActivity activity, InterstitialAd interstitialAd, History history, Media media) {
        this.interstitialAd = interstitialAd;
        play = () -> activity.playFromHistory(history, media);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The ad is shown as soon as it loads, so this listener fits only ads that are meant to
        // appear at once.
        interstitialAd.show();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // The item starts only on dismissal; onError does nothing, so a failed ad leaves the item
        // unplayed.
        play.run();
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
