/*
 * Receives Vungle ad load results and ignores both a successful load and an error with its cause.
 */
package app.ui.handlers;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleAdListener implements LoadAdCallback {

    @Override
    public void onAdLoad(String id) {
    }

    @Override
    public void onError(String id, VungleException cause) {
    }
}
