/*
 * Starts the interstitial ad of whichever network the session settings name when a movie's
 * watch-ad button is tapped. It compares the setting with string resources one at a time. The
 * first match starts that network's ad and passes the holder or adapter, plus the media, to a
 * listener object for that network. The adapter's player activity and its context are both cast to
 * the player activity type, so this listener only works when the adapter lives inside that
 * activity. Every path ends by dismissing the dialog.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.cynotia.R;
import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import config.PlayerConfig;
import app.session.AppSession;
import analytics.AppUtils;

public final class AdChoiceClickListener implements View.OnClickListener
{
    /**
     * Movie row holder; its adapter supplies the context, the session settings, the player
     * activity and the AppLovin interstitial.
     */
    public final MovieListAdapter.MovieViewHolder owner;
    public final Media media;
    /**
     * Watch-to-unlock dialog that opened this listener; it is dismissed after the chosen network
     * is started.
     */
    public final Dialog dialog;

    public AdChoiceClickListener(MovieListAdapter.MovieViewHolder movieListAdapter, Media media, Dialog dialog)
    {
        this.owner = movieListAdapter;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view)
    {
        MovieListAdapter.MovieViewHolder holder = this.owner;
        MovieListAdapter adapter = holder.adapter;
        ((EasyPlexMainPlayer) adapter.playerActivity).prepareForAd();
        AppSession session = adapter.adConfig;
        String binderClass = session.getSettings().getAdNetwork();
        Context context = adapter.context;
        // The setting must equal a localized string resource exactly; only the Appodeal branch
        // compares against a literal instead.
        boolean isApplovin = context.getString(R.string.applovin).equals(binderClass);
        Media media = this.media;
        if (isApplovin)
        {
            // Show is requested on the adapter's existing interstitial before the listener is
            // attached; nothing is loaded here.
            adapter.interstitialAd.showAd();
            adapter.interstitialAd.setListener(new MaxRewardAdListener(holder, media));
        } else if (context.getString(R.string.vungle).equals(binderClass))
        {
            // The Vungle placement id is read from settings and played with a default AdConfig.
            Vungle.playAd(session.getSettings().getVungleInterstitialId(), new AdConfig(), new VunglePlayListener(holder, media));
        } else if (context.getString(R.string.ironsource).equals(binderClass))
        {
            // The IronSource interstitial is only loaded here and the listener is set afterwards;
            // no show call is made in this class.
            IronSource.loadInterstitial();
            IronSource.setLevelPlayInterstitialListener(new PlayerInterstitialListener(adapter, media));
        } else
        {
            boolean isUnity = context.getString(R.string.unityads).equals(binderClass);
            PlayerListener playerActivity = adapter.playerActivity;
            if (isUnity)
            {
                ((EasyPlexMainPlayer) playerActivity).prepareForAd();
                ((PlayerConfig) ((EasyPlexMainPlayer) context).getPlayerConfig()).setControllerVisible(false);
                // A null Unity id gives a toast instead of a load; an empty id still goes on to
                // load.
                if (session.getSettings().getUnityInterstitialId() == null)
                {
                    AppUtils.showToast(context, context.getString(R.string.rewards_ads_not_ready));
                } else
                {
                    // Only a load is started; any show must come from the load listener object.
                    UnityAds.load(session.getSettings().getUnityInterstitialId(), new UnityAdsMovieLoadListener(adapter, media));
                }
            } else if (context.getString(R.string.admob).equals(binderClass))
            {
                ((EasyPlexMainPlayer) playerActivity).prepareForAd();
                AdRequest adRequest = new AdRequest.Builder().build();
                // Each tap builds a fresh default request and loads with the AdMob interstitial id
                // from settings.
                InterstitialAd.load(context, session.getSettings().getAdmobInterstitialId(), adRequest, new AdmobMovieLoadCallback(adapter, media));
            } else if (context.getString(R.string.facebook).equals(binderClass))
            {
                com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(context, session.getSettings().getFacebookInterstitialId());
                // The listener is given the new ad instance so it can act on this same object.
                FacebookInterstitialListener loadAdConfig = new FacebookInterstitialListener(adapter, interstitialAd, media);
                com.facebook.ads.InterstitialAd.InterstitialLoadAdConfig adLoadConfig = interstitialAd.buildLoadAdConfig().withAdListener(loadAdConfig).build();
                interstitialAd.loadAd(adLoadConfig);
            } else if ("Appodeal".equals(binderClass))
            {
                // This branch only registers callbacks; no load or show call is made for Appodeal
                // here.
                Appodeal.setInterstitialCallbacks(new AppodealInterstitialListener(adapter, media));
            } else if (context.getString(R.string.wortise).equals(binderClass))
            {
                // A new Wortise ad object is created per tap; loadAd is called before the listener
                // is set.
                com.wortise.ads.interstitial.InterstitialAd interstitialAd = new com.wortise.ads.interstitial.InterstitialAd(context, session.getSettings().getWortiseInterstitialId());
                interstitialAd.loadAd();
                interstitialAd.setListener(new WortiseRewardListener(holder, media, interstitialAd));
            }
        }
        // Reached by every branch, including when the setting matches no network.
        this.dialog.dismiss();
    }
}
