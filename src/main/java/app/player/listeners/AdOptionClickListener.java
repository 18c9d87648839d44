/*
 * When the dialog option is clicked, this starts an ad on the player from the ad network named by
 * the rewarded-ad network setting. Each branch gives the same player, server source and ad index
 * to a listener for that network, which carries them on after the ad. The dialog is dismissed
 * after any branch, and also when no network matches.
 */
package app.player.listeners;

import android.app.Dialog;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.cynotia.R;
import com.cynotia.ui.player.activities.EasyPlexMainPlayer;
import com.cynotia.ui.player.activities.UnityAdListener;
import com.cynotia.ui.player.activities.VungleAdListener;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.Vungle;

import analytics.AppUtils;
import app.media.sources.ServerSource;

public final class AdOptionClickListener
implements View.OnClickListener {
    /**
     * Passed unchanged, together with the ad index, into each network listener created below.
     */
    public final ServerSource callback;
    public final Dialog dialog;
    public final EasyPlexMainPlayer player;
    public final int adIndex;

    public AdOptionClickListener(EasyPlexMainPlayer easyPlexMainPlayer, ServerSource serverSource, int adIndex, Dialog dialog) {
        this.player = easyPlexMainPlayer;
        this.callback = serverSource;
        this.adIndex = adIndex;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int state = EasyPlexMainPlayer.instanceCount;
        String adNetwork = this.player.settingsManager.getSettings().getRewardedAdNetwork();

        // Network names are compared with localized string resources, so a setting matches only
        // when it equals the resource text exactly. A null or unknown value runs no branch.
        if (this.player.getString(R.string.unityads).equals(adNetwork)) {
            // A null placement id shows the not-ready toast. An empty id is not checked and goes
            // to the load call.
            if (this.player.settingsManager.getSettings().getUnityRewardPlacementId() == null) {
                AppUtils.showToast(this.player, this.player.getString(R.string.rewards_ads_not_ready));
            } else {
                UnityAds.load(this.player.settingsManager.getSettings().getUnityRewardPlacementId(), new UnityAdListener(this.player, this.callback, this.adIndex));
            }
        } else if (this.player.getString(R.string.applovin).equals(adNetwork)) {
            // Unlike the Unity branch, a null or empty unit id is skipped silently, with no toast.
            if (this.player.settingsManager.getSettings().getApplovinRewardUnitId() != null && !this.player.settingsManager.getSettings().getApplovinRewardUnitId().isEmpty()) {
                this.player.applovinAd.showAd();
                this.player.applovinAd.setListener(new MaxAdHandler(this.player, this.callback, this.adIndex));
            }
        } else if (this.player.getString(R.string.vungle).equals(adNetwork)) {
            // No id check is done for this network, so the placement id goes straight to the load
            // call.
            Vungle.loadAd(this.player.settingsManager.getSettings().getVungleRewardPlacementId(), new VungleAdListener(this.player, this.callback, this.adIndex));
        } else if (this.player.getString(R.string.ironsource).equals(adNetwork)) {
            IronSource.loadInterstitial();
            // The listener is set through a static SDK call, not attached to this particular load
            // request.
            IronSource.setLevelPlayInterstitialListener(new InterstitialListener(this.player, this.callback, this.adIndex));
        } else if (this.player.getString(R.string.admob).equals(adNetwork)) {
            // Loads an interstitial with a fresh, empty ad request. The load callback gets the
            // same three values as the other listeners.
            InterstitialAd.load(this.player, this.player.settingsManager.getSettings().getAdmobInterstitialUnitId(), new AdRequest.Builder().build(), new PlayerAdLoadCallback(this.player, this.callback, this.adIndex));
        } else if (this.player.getString(R.string.appodeal).equals(adNetwork)) {
            Appodeal.show(this.player, 3);
            Appodeal.setInterstitialCallbacks(new AppodealInterstitialCallback(this.player, this.callback, this.adIndex));
        }
        // Runs after every branch and when nothing matched, so the dialog closes even if no ad was
        // started.
        this.dialog.dismiss();
    }
}
