/*
 * Tracks the full-screen life of an AdMob interstitial shown by AdmobLoadCallback. Each event
 * passes a fixed message string to nz.a_2.a.b. On dismissal it then starts the loader's stored
 * media through MoviesClickState.playMedia.
 */
package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenAdCallback
        extends FullScreenContentCallback
{
    public final AdmobLoadCallback loader;

    public FullScreenAdCallback(AdmobLoadCallback admobCallback)
    {
        this.loader = admobCallback;
    }

    @Override
    public final void onAdDismissedFullScreenContent()
    {
        AdmobLoadCallback callback = this.loader;
        callback.owner.fragment.getClass();
        Object[] args = new Object[0];
        nz.a_2.a.b("The ad was dismissed.", args);
        // The movie starts only after the user closes the ad.
        MoviesFragment.MoviesClickState.playMedia(callback.owner, callback.media);
    }

    @Override
    public final void onAdShowedFullScreenContent()
    {
        Object[] args = new Object[0];
        nz.a_2.a.b("The ad was shown.", args);
    }
}
