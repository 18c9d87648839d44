/*
 * Reacts to an AppLovin MAX ad shown from a movie list row. When the ad is hidden, it plays the
 * stored media through the list adapter and reloads the adapter's interstitial. All other events,
 * failures included, are ignored.
 */
package app.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.cynotia.data.local.entity.Media;

public final class MaxRewardAdListener implements MaxAdListener {
    public final Media media;
    public final MovieListAdapter.MovieViewHolder host;


    public MaxRewardAdListener(MovieListAdapter.MovieViewHolder host, Media media) {
        this.host = host;
        this.media = media;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {
        MovieListAdapter.playMedia(host.adapter, media);
        // The ad object belongs to the adapter, not the row, so this reload serves every row of
        // the list.
        host.adapter.interstitialAd.loadAd();
    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }
}
