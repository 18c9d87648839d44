/*
 * Appodeal initialization callback whose finish handler only reads the static counter of the
 * episode item holder into a local.
 */
package app.ads;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class AppodealInitCallback implements ApdInitializationCallback
{
    @Override
    public final void onInitializationFinished(List list)
    {
        int i = EpisodeAdapter.StreamItemHolder.counter;
    }
}
