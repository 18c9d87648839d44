package app.ui.handlers;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * Load results are ignored, so a failed preload is neither reported nor retried.
 */
public final class VungleLoadListener implements LoadAdCallback {
 @Override
 public final void onAdLoad(String placementId) {}

 @Override
 public final void onError(String placementId, VungleException exception) {}
}
