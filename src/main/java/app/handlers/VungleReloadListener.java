/*
 * Load callback used when a placement ad is reloaded after playback; its load and error methods
 * are both empty, so the reload result is dropped.
 */
package app.handlers;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleReloadListener implements LoadAdCallback {
    @Override
    public final void onAdLoad(String str) {
    }

    @Override
    public final void onError(String str, VungleException vungleException) {
    }
}
