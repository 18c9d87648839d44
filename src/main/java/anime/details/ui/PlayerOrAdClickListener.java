/*
 * Serves two unrelated buttons, chosen by kind. With kind 0, first and second are a stream-links
 * observer and a server source, and the click opens a stream link in an external player app,
 * falling back to the store page and then to a toast. With any other kind, they are an
 * episode-adapter binder and a latest-episodes item. In that case the click shows an ad from the
 * network named in settings and hands the episode and index to that network's listener. Because
 * both fields are plain Objects, the casts throw ClassCastException if a caller pairs the wrong
 * types with a kind.
 */
package anime.details.ui;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import app.ui.handlers.CastQueueHost;
import app.ui.handlers.AppodealRewardListener;
import app.ads.FacebookInterstitialListener;
import app.ui.handlers.InterstitialAdCallback;
import app.ui.handlers.RewardEarnedListener;
import app.ui.handlers.UnityAdLoadListener;
import app.player.listeners.VungleLoadCallback;
import app.ui.handlers.VungleRewardListener;
import app.ui.handlers.LevelPlayRewardListener3;
import app.ui.handlers.MaxRewardListener;
import app.ui.handlers.WortiseRewardListener;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.ironsource.mediationsdk.IronSource;
import com.cynotia.R;
import com.cynotia.data.model.episode.LatestEpisodes;
import com.cynotia.ui.animes.AnimeDetailsActivity;
import com.cynotia.ui.base.BaseActivity;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import com.wortise.ads.rewarded.RewardedAd;

import app.media.sources.ServerSource;

public final class PlayerOrAdClickListener implements View.OnClickListener {
    /**
     * Its real type depends on kind, and so does the type of second.
     */
    public final Object first;
    public final Object second;
    public final int index;
    public final Dialog dialog;
    public final int kind;

    public PlayerOrAdClickListener(Object first, Object second, int index, Dialog dialog, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // kind 0 opens the stream in VLC, anything else shows a rewarded ad for an episode
        switch (kind) {
            case 0: {
                Dialog dialog = this.dialog;
                AnimeDetailsActivity.StreamLinksObserver holder = (AnimeDetailsActivity.StreamLinksObserver) first;
                holder.getClass();

                Intent intent = new Intent(Intent.ACTION_VIEW);
                ServerSource server = (ServerSource) second;
                // The stored index picks a video within the server's first episode only.
                intent.setDataAndType( Uri.parse( server.getEpisodes().get(0).getVideos().get(this.index).getLink() ),  "video/*");

                intent.setPackage("org.videolan.vlc");

                intent.putExtra("title", server.getEpisodes().get(0).getName());
                intent.putExtra("poster", server.getEpisodes().get(0).getStillPath());
                Bundle bundle = new Bundle();
                AnimeDetailsActivity activity = holder.activity;
                // The same Bundle object is attached under both header keys below.
                com.facebook.h_2.d(activity.settingsManager, bundle, "User-Agent");
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    activity.startActivity(intent);
                    // hide keeps the dialog instance for a later show. On the store fallback
                    // below, the dialog stays visible.
                    dialog.hide();
                } catch (ActivityNotFoundException e) {
                    // The new intent has no package or type, so the store link is not bound to the
                    // missing player.
                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    // If no app handles market: links, a toast is shown instead.
                    try {
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException e2) {
                        Toast.makeText(activity, "No app found to open this link", Toast.LENGTH_SHORT).show();
                    }
                }

                return;
            }
            default: {
                CastQueueHost.EpisodeAdapterBinder binder = (CastQueueHost.EpisodeAdapterBinder) first;
                CastQueueHost host = binder.host;
                // The configured network name is compared against string resources one by one. If
                // it matches none, no ad is shown, but the dialog is still dismissed.
                String ad = host.settingsRepository.getSettings().getRewardedAdNetwork();
                boolean isWortise = host.context.getString(R.string.wortise).equals(ad);
                LatestEpisodes episode = (LatestEpisodes) second;
                int index = this.index;

                if (isWortise) {
                    // A new RewardedAd is created on each click and stored on the host, replacing
                    // any earlier instance.
                    host.wortiseRewardedAd = new RewardedAd(host.context, host.settingsRepository.getSettings().getWortiseRewardedUnitId());
                    host.wortiseRewardedAd.loadAd();
                    host.wortiseRewardedAd.showAd();
                    host.wortiseRewardedAd.setListener(new WortiseRewardListener(binder, episode, index));
                } else if (host.context.getString(R.string.applovin).equals(ad)) {
                    // The ad is shown on this click only if isReady reports true right after
                    // loadAd; otherwise this click shows nothing from this network.
                    host.maxRewardedAd = MaxRewardedAd.getInstance(host.settingsRepository.getSettings().getApplovinRewardedUnitId(), (BaseActivity) host.context);
                    host.maxRewardedAd.loadAd();
                    if (host.maxRewardedAd.isReady()) {
                        host.maxRewardedAd.showAd();
                    }
                    host.maxRewardedAd.setListener(new MaxRewardListener( binder, episode, index));
                } else if (host.context.getString(R.string.vungle).equals(ad)) {
                    // The placement id is read from settings twice, once for the load and once for
                    // playAd, and the reward listener is passed to playAd.
                    Vungle.loadAd(host.settingsRepository.getSettings().getVungleRewardedPlacementId(), new VungleLoadCallback());
                    Vungle.playAd( host.settingsRepository.getSettings().getVungleRewardedPlacementId(),  new AdConfig(),  new VungleRewardListener( binder, episode, index));
                } else if (host.context.getString(R.string.ironsource).equals(ad)) {
                    IronSource.loadRewardedVideo();
                    IronSource.showRewardedVideo(host.settingsRepository.getSettings().getIronsourceRewardedPlacement());
                    IronSource.setLevelPlayRewardedVideoListener(new LevelPlayRewardListener3( binder, episode, index));
                } else if (host.context.getString(R.string.unityads).equals(ad)) {
                    // Only a load is requested here, and the binder, episode and index go to the
                    // load listener.
                    UnityAds.load( host.settingsRepository.getSettings().getUnityRewardedPlacementId(), new UnityAdLoadListener( binder, episode, index));
                } else if (host.context.getString(R.string.admob).equals(ad)) {
                    // This network needs an ad already loaded on the host. If googleRewardedAd is
                    // null, the user only gets a toast.
                    if (host.googleRewardedAd == null) {
                        Toast.makeText( host.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                    } else {
                        // The content callback is set before show, so it receives that show's
                        // dismissal and failure events.
                        host.googleRewardedAd.setFullScreenContentCallback(new InterstitialAdCallback( binder));
                        host.googleRewardedAd.show( (BaseActivity) host.context,  new RewardEarnedListener( binder,  episode, index));
                    }
                } else if (host.context.getString(R.string.facebook).equals(ad)) {
                    // This branch uses an interstitial unit id rather than a rewarded one, and its
                    // listener is attached through the load config.
                    InterstitialAd ad2 = new InterstitialAd( host.context,  host.settingsRepository.getSettings().getFacebookInterstitialUnitId());
                    InterstitialAdListener listener = new FacebookInterstitialListener( binder,  ad2,  episode, index);
                    ad2.loadAd(
                            ad2.buildLoadAdConfig()
                                    .withAdListener(listener)
                                    .build());
                } else if (host.context.getString(R.string.appodeal).equals(ad)) {
                    // Appodeal is driven through static calls, with the host context cast to
                    // BaseActivity.
                    Appodeal.show( (BaseActivity) host.context, Appodeal.REWARDED_VIDEO);
                    Appodeal.setRewardedVideoCallbacks( new AppodealRewardListener( binder,  episode, index));
                }
                // Runs after every branch, including when no network matched.
                dialog.dismiss();
            }
        }
    }
}
