package app.ads;

import com.appodeal.ads.InterstitialCallbacks;
import com.cynotia.data.local.entity.Media;

/** The Appodeal interstitial before a title of the player's list: the title plays once it closes. */
public final class AppodealInterstitialListener implements InterstitialCallbacks {
    public final MovieListAdapter adapter;
    public final Media media;

    public AppodealInterstitialListener(MovieListAdapter adapter, Media media) {
        this.adapter = adapter;
        this.media = media;
    }

    @Override
    public void onInterstitialClosed() {
        MovieListAdapter.playMedia(adapter, media);
    }

    @Override
    public void onInterstitialLoaded(boolean isPrecache) {
    }

    @Override
    public void onInterstitialFailedToLoad() {
    }

    @Override
    public void onInterstitialShown() {
    }

    @Override
    public void onInterstitialShowFailed() {
    }

    @Override
    public void onInterstitialClicked() {
    }

    @Override
    public void onInterstitialExpired() {
    }
}
