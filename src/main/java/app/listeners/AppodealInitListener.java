/*
 * Satisfies the Appodeal initialization callback and ignores the outcome, so no code waits on the
 * result.
 */
package app.listeners;

import com.appodeal.ads.initializing.ApdInitializationCallback;
import com.cynotia.ui.moviedetails.MovieDetailsActivity;

import java.util.List;

public final class AppodealInitListener implements ApdInitializationCallback {
    public AppodealInitListener() {
    }

    @Override // com.appodeal.ads.initializing.ApdInitializationCallback
    public final void onInitializationFinished(List list) {
    }
}
