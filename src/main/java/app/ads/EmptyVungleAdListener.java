/*
 * Vungle load callback whose success and error methods both do nothing, for calls that need a
 * listener.
 */
package app.ads;

import com.vungle.warren.error.VungleException;

public final class EmptyVungleAdListener implements com.vungle.warren.LoadAdCallback {
    @Override
    public void onAdLoad(String id) {

    }

    @Override
    public void onError(String id, VungleException exception) {

    }
}
