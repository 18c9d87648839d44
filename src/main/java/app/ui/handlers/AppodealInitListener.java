/*
 * Receives the end of Appodeal SDK initialization and takes no action on the errors it is given.
 */
package app.ui.handlers;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class AppodealInitListener implements ApdInitializationCallback {

    @Override
    public void onInitializationFinished(List errors) {
        int status = DetailsFragment.FeaturedHolder.initCount;
    }
}
