/*
 * Ad load callback that does nothing on either outcome: its success and error methods are both
 * empty, so results are discarded.
 */
package app.handlers;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleNoopLoadListener implements LoadAdCallback {
    @Override
    public final void onAdLoad(String str) {
    }

    @Override
    public final void onError(String str, VungleException vungleException) {
    }
}
