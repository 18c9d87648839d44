/*
 * Resets the details fragment's interstitial slot after a full-screen ad ends. A dismissal clears
 * the slot and loads the next ad; a failed show only clears it.
 */
package app.ui.listeners2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdDismissCallback extends FullScreenContentCallback {
  public final DetailsFragment.SourceSelector adHolder;

  public AdDismissCallback(DetailsFragment.SourceSelector adHolder) {
    super();
    this.adHolder = adHolder;
  }

  @Override
  public void onAdDismissedFullScreenContent() {
    DetailsFragment fragment = adHolder.fragment;
    // Cleared before loadInterstitial so the spent ad can't be shown again.
    fragment.interstitialAd = null;
    fragment.loadInterstitial();
  }

  @Override
  public void onAdFailedToShowFullScreenContent(AdError adError) {
    super.onAdFailedToShowFullScreenContent(adError);
    adHolder.fragment.interstitialAd = null;
  }

  @Override
  public void onAdShowedFullScreenContent() {}
}
