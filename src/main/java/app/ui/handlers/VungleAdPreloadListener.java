package app.ui.handlers;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * Empty load callback used when loading the next Vungle ad.
 */
public final class VungleAdPreloadListener implements LoadAdCallback {

    /**
     * Both results are discarded; the load only requests the next ad.
     */
    @Override
    public void onAdLoad(String s) {
    }

    @Override
    public void onError(String s, VungleException e) {
    }
}
