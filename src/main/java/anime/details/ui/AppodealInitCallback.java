/*
 * Receives the ad SDK's initialization-finished callback and ignores it, including any list of
 * errors.
 */
package anime.details.ui;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class AppodealInitCallback implements ApdInitializationCallback {

    @Override // com.appodeal.ads.initializing.ApdInitializationCallback
    public final void onInitializationFinished(List errors) {
    }
}
