package app.ads;

import android.content.Context;

import com.appodeal.ads.InterstitialCallbacks;

import app.media.response.Episode;

/** The Appodeal interstitial before an episode of the player's season: the episode plays once it closes. */
public final class AppodealAdCallbacks implements InterstitialCallbacks {
    public final int position;
    public final Context context;
    public final Episode stream;
    public final EpisodeAdapter.StreamItemHolder holder;

    public AppodealAdCallbacks(int position, Context context, Episode stream, EpisodeAdapter.StreamItemHolder holder) {
        this.position = position;
        this.context = context;
        this.stream = stream;
        this.holder = holder;
    }

    @Override
    public void onInterstitialClosed() {
        holder.playStream(stream, position, context);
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
