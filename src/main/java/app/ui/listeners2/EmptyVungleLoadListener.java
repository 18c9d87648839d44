/*
 * Takes Vungle load callbacks and does nothing on either success or error.
 */
package app.ui.listeners2;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class EmptyVungleLoadListener implements LoadAdCallback {
    @Override
    public final void onAdLoad(String s) { }

    @Override
    public final void onError(String s, VungleException e) { }
}
