/*
 * Handles the end of Appodeal initialization by reading the holder's shared init counter into a
 * local; the error list is ignored.
 */
package app.ui.handlers;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class AppodealInitListener2 implements ApdInitializationCallback {
    @Override
    public final void onInitializationFinished(List errors) {
        int i = DetailsFragment.FeaturedHolder.initCount;
    }
}
