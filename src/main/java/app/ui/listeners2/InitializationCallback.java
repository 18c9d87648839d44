/*
 * Receives Appodeal's initialization-finished notice. It reads the shared SourceSelector status
 * into a local and ignores the list passed in.
 */
package app.ui.listeners2;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class InitializationCallback implements ApdInitializationCallback {
    @Override // com.appodeal.ads.initializing.ApdInitializationCallback
    public final void onInitializationFinished(List list) {
        int status = DetailsFragment.SourceSelector.status;
    }
}
