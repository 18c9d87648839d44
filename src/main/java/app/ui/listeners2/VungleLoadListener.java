/*
 * Accepts Vungle load results without acting on success or error. VungleRewardListener passes it
 * when reloading the rewarded placement.
 */
package app.ui.listeners2;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleLoadListener implements LoadAdCallback {
    @Override
    public final void onAdLoad(String id) {
    }

    @Override
    public final void onError(String id, VungleException ex) {
    }
}
