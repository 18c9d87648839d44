/*
 * Ignores the Appodeal initialization result, only reading a constant that it then drops.
 */
package app.ads;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class AppodealInitCallback2 implements ApdInitializationCallback {
    @Override
    public void onInitializationFinished(final List errors) {
        final int x = MoviesFragment.MoviesClickState.VIEW_TYPE;
    }
}
