/*
 * Handles the watch-ad button of an unlock dialog. It reads the ad network name from settings and
 * compares it with the string resources for AppLovin, Unity Ads, AdMob and Wortise. It then starts
 * that network's interstitial with a listener that carries the click state and title forward. The
 * player activity is prepared first, and the dialog is dismissed at the end on every path. When
 * the name matches none of the four networks, no ad runs.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.cynotia.R;
import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.unity3d.ads.UnityAds;

import app.session.AppSession;

/**
 * The unlock dialog's watch-ad button for a serie of the player's series list: the interstitial of
 * the ad network named in settings plays, and its listener opens the serie when the ad ends. The
 * dialog is then dismissed.
 */
public final class WatchAdClickListener implements View.OnClickListener {
    public final MoviesFragment.MoviesClickState state;
    public final Media media;
    public final Dialog dialog;
    public final int kind;

    public WatchAdClickListener(MoviesFragment.MoviesClickState state, Media media, Dialog dialog, int kind) {
        this.state = state;
        this.media = media;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        MoviesFragment fragment = state.fragment;
        AppSession session = fragment.settingsManager;
        String network = session.getSettings().getAdNetwork();
        Context context = fragment.context;
        ((EasyPlexMainPlayer) fragment.hostActivity).prepareForAd();
        if (context.getString(R.string.applovin).equals(network)) {
            // The AppLovin interstitial is created once and kept on the fragment, so later clicks
            // reuse it and only swap its listener.
            if (fragment.interstitialAd == null) {
                fragment.interstitialAd = new MaxInterstitialAd(session.getSettings().getApplovinInterstitialUnit(), fragment.hostActivity);
            }
            fragment.interstitialAd.setListener(new MaxInterstitialListener2(state, media));
            fragment.interstitialAd.showAd();
        } else if (context.getString(R.string.unityads).equals(network)) {
            // Unity and AdMob are only loaded here. Their load callbacks, given the state and
            // title, take it from there.
            UnityAds.load(session.getSettings().getUnityInterstitialId(), new UnityAdsLoadListener(state, media));
        } else if (context.getString(R.string.admob).equals(network)) {
            InterstitialAd.load(context, session.getSettings().getAdmobInterstitialId(), new AdRequest.Builder().build(), new AdmobLoadCallback(state, media));
        } else if (context.getString(R.string.wortise).equals(network)) {
            com.wortise.ads.interstitial.InterstitialAd interstitialAd = new com.wortise.ads.interstitial.InterstitialAd(context, session.getSettings().getWortiseInterstitialId());
            // The Wortise listener is attached before loadAd, so it is in place for the load's
            // events.
            interstitialAd.setListener(new WortiseInterstitialListener2(state, media, interstitialAd));
            interstitialAd.loadAd();
        }
        // The dismissal does not wait for the ad; the listeners act later on their own.
        dialog.dismiss();
    }
}
