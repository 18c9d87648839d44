/*
 * Vungle load callback that ignores both successful loads and load errors.
 */
package app.listeners;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleAdListener implements LoadAdCallback {
    @Override
    public void onAdLoad(String id) {

    }

    @Override
    public void onError(String id, VungleException exception) {

    }


}
