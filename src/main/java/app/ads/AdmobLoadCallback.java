/*
 * Receives the result of an AdMob interstitial load started from the movies screen. On success it
 * shows the ad over the fragment's host activity and attaches a FullScreenAdCallback holding this
 * loader, so that the loader's media can be played once the ad closes.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.player.activities.EasyPlexMainPlayer;

public final class AdmobLoadCallback
        extends InterstitialAdLoadCallback
{
    public final MoviesFragment.MoviesClickState owner;
    public final Media media;

    public AdmobLoadCallback(MoviesFragment.MoviesClickState moviesClickState,
                             Media media)
    {
        this.owner = moviesClickState;
        this.media = media;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError)
    {
        MoviesFragment fragment = this.owner.fragment;
        fragment.getClass();
    }

    @Override
    public final void onAdLoaded(@NonNull InterstitialAd ad)
    {
        MoviesFragment fragment = this.owner.fragment;
        fragment.getClass();
        // The host activity is cast to the player activity type; the ad is shown before its
        // content callback is attached.
        ad.show((EasyPlexMainPlayer) fragment.hostActivity);
        ad.setFullScreenContentCallback(new FullScreenAdCallback(this));
    }
}
