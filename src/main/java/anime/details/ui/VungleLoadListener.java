/*
 * Ad load callback that ignores both a finished load and a load error; VungleRewardListener passes
 * it when loading the next ad.
 */
package anime.details.ui;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleLoadListener implements LoadAdCallback {
    @Override // com.vungle.warren.LoadAdCallback
    public final void onAdLoad(String id) {
    }

    @Override // com.vungle.warren.LoadAdCallback
    public final void onError(String id, VungleException e) {
    }
}
