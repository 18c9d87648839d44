/*
 * Receives Vungle ad load results and ignores both success and error, so no follow-up happens
 * after a load.
 */
package app.ui.handlers;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleLoadListener implements LoadAdCallback {
    @Override
    public final void onAdLoad(String id) {

    }

    @Override
    public final void onError(String id, VungleException exception) {
    }
}
