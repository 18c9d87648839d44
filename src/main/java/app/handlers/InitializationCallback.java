/*
 * Implements the ad SDK's initialization callback and receives the result list passed to
 * onInitializationFinished.
 */
package app.handlers;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class InitializationCallback implements ApdInitializationCallback {
    @Override // com.appodeal.ads.initializing.ApdInitializationCallback
    public final void onInitializationFinished(List list) {
        int state = HistoryFragment.HistoryFragmentHolder.initState;
    }
}
