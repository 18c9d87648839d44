/*
 * Implements the ad SDK's initialization callback. When initialization finishes, it reads the
 * loader's INITIAL_STATE value into a local.
 */
package app.player.listeners;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class AdInitCallback implements ApdInitializationCallback {


    @Override
    public void onInitializationFinished(List list) {
        int state = AdsLoader2.INITIAL_STATE;
    }
}
