/*
 * Shows one latest episode and decides whether and how it may be played. onCreate binds the
 * parcelable "movie" extra and, when the settings name AdMob, starts loading a rewarded ad; bind
 * fills the header and sends play to checkAccess. checkAccess walks an ordered chain of gates, and
 * past them playEpisode lists the episode's servers in a dialog, each routed to an embed screen, a
 * link resolver or a listener. The EpisodeTimer pre-roll, held in the timer field, ends by opening
 * the same server dialog, and onDestroy cancels it along with its dialog.
 */
package com.cynotia.ui.seriedetails;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.applovin.impl.zw_2;
import com.cynotia.R;
import com.cynotia.data.model.episode.LatestEpisodes;
import com.cynotia.databinding.ActivityEpisodeDetailsBinding;
import com.cynotia.ui.downloadmanager.ui.adddownload.AddInitParams;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import javax.inject.Inject;

import analytics.AppConstants;
import analytics.AppUtils;
import analytics.DialogHelper;
import app.callbacks.EpisodeDismissListener;
import app.media.extractor.AdBuilder;
import app.media.links.MediaLink;
import app.media.playback.PlaybackRequest;
import app.session.AppSession;
import app.ui.listeners2.EpisodeDownloader;
import app.ui.listeners2.RewardAdClickListener;
import app.ui.listeners2.SettingsOpenClickListener;
import dagger.android.AndroidInjection;
import downloads.AddDownloadDialog;
import managers.SessionStore;

/** A latest episode (from home rows and notifications): its serie, season and episode, still, and play. */
public class EpisodeDetailsActivity extends AppCompatActivity {

    public static int STATE;
    public static int REQUEST_CODE;
    public static int selectedPosition;

    @Inject
    public AppSession settingsManager;
    @Inject
    public SessionStore userSession;
    /** The settings and the signed-in user as the episode's listeners read them. */
    public AppSession session;
    /** The settings as the ad listeners read them (config.getAds()). */
    public AppSession config;
    /**
     * Null until an AdMob load succeeds; each later successful load replaces it.
     */
    public RewardedAd rewardedAd;
    /** The web pre-roll running before the servers, if any. */
    public CountDownTimer timer;

    public ActivityEpisodeDetailsBinding binding;
    public LatestEpisodes latestEpisodes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_episode_details);
        // config and session are aliases of the injected settings object, and config must be set
        // before loadRewardedAd reads it.
        config = settingsManager;
        session = settingsManager;
        binding.backButton.setOnClickListener(v -> finish());
        loadRewardedAd();
        // The "movie" extra must be present, because bind reads it without a null check.
        bind(getIntent().getParcelableExtra("movie"));
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onFinish from opening the server dialog on a destroyed activity, and
        // the pre-roll dialog is dismissed so its window is not left behind.
        if (timer != null) {
            timer.cancel();
            if (timer instanceof EpisodeTimer) {
                ((EpisodeTimer) timer).dialog.dismiss();
            }
            timer = null;
        }
        super.onDestroy();
    }

    public void bind(LatestEpisodes episode) {
        // Kept so the pre-roll timer can play this episode when it finishes.
        latestEpisodes = episode;
        binding.serieName.setText(episode.getName());
        // For season 1, episode 3 named "Pilot", this reads "S1E3 : Pilot".
        binding.episodeName.setText("S" + episode.getSeasonNumber() + "E" + episode.getEpisodeNumber() + " : " + episode.getEpisodeName());
        binding.premiumBadge.setVisibility(episode.getPremium() == 1 ? View.VISIBLE : View.GONE);
        AppUtils.loadImage(this, episode.getStillPath(), binding.stillImage);
        binding.playButton.setOnClickListener(v -> checkAccess(episode));
    }

    /** The play gate: sign-in when the settings force it, streaming on for the episode, premium episodes for premium users, the web pre-roll or the watch-ads dialog (watch an ad or subscribe) for others when the settings turn it on. */
    public void checkAccess(LatestEpisodes episode) {
        // Signed in means auth data with a non-null access token; auth data alone is not enough.
        boolean signedIn = userSession.getAuthData() != null && userSession.getAuthData().getAccessToken() != null;
        // The branches are tried in order and only the first match runs, so a user who is not
        // signed in is stopped before the stream, premium and ad checks.
        if (settingsManager.getSettings().getForceLogin() == 1 && !signedIn) {
            Toast.makeText(this, R.string.movie_login_required, Toast.LENGTH_SHORT).show();
        } else if (episode.getEnableStream() != 1 || episode.getVideos() == null || episode.getVideos().isEmpty()) {
            DialogHelper.showNoStreamAvailable(this);
        } else if (episode.getPremium() == 1 && (userSession.getUserInfo() == null || userSession.getUserInfo().getPremium() != 1)) {
            DialogHelper.showPremiumRequired(this);
        } else if (settingsManager.getSettings().getEnableWebview() == 1 && zw_2.f(userSession) == 0) {
            new app.listeners2.LoginClickListener(this, 2).onClick(binding.playButton);
        } else if (settingsManager.getSettings().getEnableWatchAds() == 1 && zw_2.f(userSession) == 0) {
            // Nothing plays from here until one of the dialog's listeners acts: watch an ad, go to
            // subscribing, or close.
            Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.dialog_subscribe);
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new RewardAdClickListener(this, episode, dialog, 0));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new SettingsOpenClickListener(this, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new EpisodeDismissListener(dialog, 3));
            dialog.show();
        } else {
            playEpisode(episode);
        }
    }

    /** AdMob's reward (c0_2) plays as the other networks' do. */
    public void loadEpisode(LatestEpisodes episode) {
        playEpisode(episode);
    }

    /** Past the gate or a rewarded ad: the servers of the episode; the chosen one opens the embed page (an embed), or plays in the app's player, a supported host once resolved (EpisodeDownloader), another the episode's link (EpisodeClickListener). */
    public void playEpisode(LatestEpisodes episode) {
        // Adds one button per server, in the order of the episode's video list; getVideos() must
        // be non-null, which checkAccess ensures on its path.
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_streams);
        LinearLayout list = dialog.findViewById(R.id.streams_list);
        for (MediaLink link : episode.getVideos()) {
            Button row = new Button(this);
            row.setText(link.getServer());
            row.setOnClickListener(v -> {
                // The dialog closes before the chosen route starts, so it is not left behind the
                // next screen.
                dialog.dismiss();
                if (link.getEmbed() == 1) {
                    startActivity(new Intent(this, com.cynotia.ui.player.activities.EmbedActivity.class).putExtra("link", link.getLink()));
                } else if (link.getSupportedHosts() == 1) {
                    AdBuilder resolver = new AdBuilder(this);
                    // The callback is set before resolve is called, so the resolver has somewhere
                    // to deliver the link's result.
                    resolver.callback = new EpisodeDownloader(this, episode);
                    resolver.resolve(link.getLink());
                } else {
                    new app.ui.listeners.EpisodeClickListener(this, episode, dialog, 1).onClick(v);
                }
            });
            list.addView(row);
        }
        dialog.findViewById(R.id.bt_close).setOnClickListener(new EpisodeDismissListener(dialog, 3));
        dialog.show();
    }

    /** Plays the episode's link in the app's player. */
    public void playEpisode(LatestEpisodes episode, String link) {
        // The player is named by a class-name string rather than a class reference.
        Intent intent = new Intent().setClassName(this, "com.cynotia.ui.player.activities.EasyPlexMainPlayer");
        // The episode travels as one PlaybackRequest under "easyplex_media_key", with the episode
        // id as text, the type "serie" and the caller's link.
        intent.putExtra("easyplex_media_key", PlaybackRequest.create(String.valueOf(episode.getId()), null, null, "1",
                episode.getEpisodeName(), link, episode.getPosterPath(), null, episode.getEpisodeId(), episode.getSeasonNumber(), null,
                null, episode.getEpisodeName(), null, null, episode.getImdbId(), episode.getPremium(), episode.getHls(), null,
                episode.getStillPath(), null, null, "serie", episode.getName(), 0, null, null, 0));
        startActivity(intent);
    }

    /** Loads the AdMob rewarded ad when the settings name AdMob. */
    public void loadRewardedAd() {
        // The network name must equal "Admob" exactly, case included; any other value loads
        // nothing and leaves rewardedAd as it was.
        if ("Admob".equals(config.getAds().getAdNetwork())) {
            RewardedAd.load(this, config.getAds().getAdUnitIdRewarded(), new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull RewardedAd ad) {
                    // Only success is handled, so a failed load keeps the previous ad, or null.
                    rewardedAd = ad;
                }
            });
        }
    }

    /** The shown ad is spent: the next one loads. */
    public void onInterstitialClosed() {
        loadRewardedAd();
    }

    /** Adds the episode's file to the app's download manager through its add-download dialog. */
    public void queueDownload(LatestEpisodes episode, String url) {
        AddInitParams initParams = new AddInitParams();
        initParams.url = url;
        initParams.type = "serie";
        // Characters other than letters, digits, _ and - are stripped: season 1, episode 3, "Pilot
        // Part 2" gives "S01E3_PilotPart2".
        initParams.fileName = ("S0" + episode.getSeasonNumber() + "E" + episode.getEpisodeNumber() + "_" + episode.getEpisodeName()).replaceAll("[^a-zA-Z0-9_-]", "");
        initParams.mediaId = String.valueOf(episode.getId());
        // The display name keeps spaces and punctuation, for example "Show : S01E3 : Pilot Part
        // 2".
        initParams.mediaName = episode.getName() + " : S0" + episode.getSeasonNumber() + "E" + episode.getEpisodeNumber() + " : " + episode.getEpisodeName();
        initParams.mediaBackdrop = episode.getStillPath();
        initParams.dirPath = android.net.Uri.parse(settingsprovider.AdSettingsProvider.getInstance(this).getSaveDir());
        AddDownloadDialog.newInstance(initParams).show(getSupportFragmentManager(), "add_download_dialog");
    }

    /** The web pre-roll: the settings' page (or the server's "webview" page) for ten seconds, then the servers. */
    public static final class EpisodeTimer extends CountDownTimer {
        public final EpisodeDetailsActivity activity;
        public final Dialog dialog;

        public EpisodeTimer(EpisodeDetailsActivity activity) {
            // The countdown runs ten seconds in all with a tick every second; onTick does nothing,
            // so only the end matters.
            super(10000L, 1000L);
            this.activity = activity;
            dialog = new Dialog(activity);
            dialog.setContentView(R.layout.episode_webview);
            // The dialog is not cancelable, so back or an outside tap cannot close the page before
            // the countdown ends.
            dialog.setCancelable(false);
            WebView web = dialog.findViewById(R.id.webViewVideoBeforeAds);
            web.getSettings().setJavaScriptEnabled(true);
            web.setWebViewClient(new WebViewClient());
            String link = activity.settingsManager.getSettings().getWebviewLink();
            // A null or empty configured link falls back to the base URL followed by "webview".
            web.loadUrl(link != null && !link.isEmpty() ? link : AppConstants.baseUrl + "webview");
            dialog.show();
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            dialog.dismiss();
            // The field is cleared first, so onDestroy no longer tries to cancel a finished timer.
            activity.timer = null;
            // Plays the episode last bound, which opens the server dialog.
            activity.playEpisode(activity.latestEpisodes);
        }
    }
}
