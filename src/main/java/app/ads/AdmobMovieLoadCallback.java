/*
 * Handles the AdMob interstitial load before a title from the player's movie list. Dismissing the
 * ad calls MovieListAdapter.playMedia with the stored adapter and media.
 */
package app.ads;

import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/** The AdMob interstitial before a title of the player's list: loaded, it shows, and the title plays once dismissed. */
public final class AdmobMovieLoadCallback extends InterstitialAdLoadCallback {
    public final MovieListAdapter adapter;
    public final Media media;

    public AdmobMovieLoadCallback(MovieListAdapter adapter, Media media) {
        this.adapter = adapter;
        this.media = media;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        // The dismissal callback is registered before show(), so the dismissal that starts the
        // title is observed.
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                MovieListAdapter.playMedia(adapter, media);
            }
        });
        // The adapter's context is cast to EasyPlexMainPlayer, so this works only while the list
        // lives in that activity.
        ad.show((EasyPlexMainPlayer) adapter.context);
    }
}
