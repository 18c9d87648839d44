/*
 * Vungle load callback that ignores both a successful load and errors.
 */
package anime.details.ui;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleNoopListener implements LoadAdCallback {
    @Override public void onAdLoad(String s) {}
    @Override public void onError(String s, VungleException e) {}
}
