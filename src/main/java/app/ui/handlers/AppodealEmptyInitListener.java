/*
 * Receives the end of Appodeal SDK initialization and ignores the list of errors, so any failures
 * pass without notice.
 */
package app.ui.handlers;

import com.appodeal.ads.initializing.ApdInitializationCallback;
import com.appodeal.ads.initializing.ApdInitializationError;

import java.util.List;

public final class AppodealEmptyInitListener implements ApdInitializationCallback {

    @Override
    public void onInitializationFinished(List<ApdInitializationError> errors) {
    }
}
