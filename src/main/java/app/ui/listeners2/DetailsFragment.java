/*
 * Lists the episodes of one season and drives each row from a tap to playback or download. Binding
 * wires a row's tap to SourceSelector.playEpisode, its select button to onDownloadClick and its
 * menu to EpisodeItemClickListener, and keeps one resume-progress observer per row. The gates pass
 * through showSubscribeDialog and showRewardedAd to selectSource. selectSource either plays the
 * first video directly or offers a server list, which ends in startStream, startCast or a
 * resolver. Rewarded and interstitial ads are loaded into fields at construction, reloaded after
 * use, and shared by all rows.
 */
package app.ui.listeners2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.cynotia.R;
import com.appodeal.ads.Appodeal;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.impl.zw_2;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.cynotia.ui.downloadmanager.ui.adddownload.AddInitParams;
import com.cynotia.ui.player.activities.EmbedActivity;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import java.util.ArrayList;
import java.util.List;

import analytics.AppConstants;
import analytics.AppUtils;
import analytics.DialogHelper;
import app.media.extractor.AdBuilder;
import com.cynotia.data.local.entity.Media;
import app.media.response.Episode;
import app.media.response.StreamLink;
import downloads.AddDownloadDialog;
import settingsprovider.AdSettingsProvider;
import settings.Settings;
import app.session.AppSession;
import comments.CommentsAdapter;
import managers.SessionStore;
import databinding.ResumeItemBinding;
import repository.ApiRepository;
import repository.TokenManager;

/** The episodes of one season of a serie (SeasonSelectedListener makes one for each season chosen). */
public class DetailsFragment extends RecyclerView.Adapter<DetailsFragment.SourceSelector> {

    public final String serieId;
    public final String seasonId;
    public final String seasonNumber;
    public final String seasonName;
    public final SharedPreferences sharedPreferences;
    /**
     * authManager feeds the SessionStore that zw_2.f reads. settingsManager supplies every
     * Settings read and is also stored as session, appState and appSession.
     */
    public final AppSession authManager;
    public final AppSession settingsManager;
    public final TokenManager tokenManager;
    public final String serieName;
    public final String posterPath;
    /**
     * mediaRepository is also stored as apiRepository and service, so all three refer to one back
     * end, including the resumeRepository used by binding.
     */
    public final ApiRepository mediaRepository;
    public final ApiRepository apiRepository;
    public final Context context;
    /**
     * The play gate tests this for 1 or 0. With 1, only rows where zw_2.f returns 1 reach the
     * servers; the others get the premium-required message.
     */
    public final int premium;
    public final String externalId;
    public final CastContext castContext;
    public final Object playerHandler;
    public final Object downloadManager;
    public final Object historyManager;
    /**
     * Starts empty and is replaced by the caller; getItemCount still treats null as zero.
     */
    public List<Episode> episodes = new ArrayList<>();
    /** The serie, set by SeasonSelectedListener. */
    public Media media;
    /** The source tag the player keeps with the episode's history. */
    public String sourceTag;
    /**
     * Not set in this class, yet CommentsFragment calls setComments on it, so it must be assigned
     * before a comments load finishes.
     */
    public CommentsAdapter commentsAdapter;
    /** The settings and the signed-in user, read by the episode comments (CommentAddObserver) and the play listeners. */
    public final AppSession session;
    public final AppSession appState;
    public final AppSession appSession;
    /** The signed-in user as the premium check (zw_2) reads it. */
    public final SessionStore settings;
    /** The supported-host resolver of the last link chosen. */
    public AdBuilder adBuilder;
    /**
     * Each field holds at most one loaded ad and stays null until its load succeeds.
     * googleRewardedAd is cleared when shown and then reloaded.
     */
    public InterstitialAd interstitialAd;
    public RewardedAd googleRewardedAd;
    public com.wortise.ads.rewarded.RewardedAd rewardedAd;
    public MaxRewardedAd maxRewardedAd;
    /** The back end as the sources loader (ChapterLoadCallback) names it. */
    public final ApiRepository service;

    /**
     * Both ad loads start here. The AppLovin branch casts context to Activity, and later paths
     * cast it to FragmentActivity, AppCompatActivity and LifecycleOwner, so context must be an
     * activity that is all of these.
     */
    public DetailsFragment(String serieId, String seasonId, String seasonNumber, String seasonName, SharedPreferences sharedPreferences,
            AppSession authManager, AppSession settingsManager, TokenManager tokenManager, String serieName, String posterPath,
            ApiRepository mediaRepository, Context context, int premium, String externalId, CastContext castContext,
            Object playerHandler, Object downloadManager, Object historyManager) {
        this.serieId = serieId;
        this.seasonId = seasonId;
        this.seasonNumber = seasonNumber;
        this.seasonName = seasonName;
        this.sharedPreferences = sharedPreferences;
        this.authManager = authManager;
        this.settingsManager = settingsManager;
        this.tokenManager = tokenManager;
        this.serieName = serieName;
        this.posterPath = posterPath;
        this.mediaRepository = mediaRepository;
        this.apiRepository = mediaRepository;
        this.context = context;
        this.premium = premium;
        this.externalId = externalId;
        this.castContext = castContext;
        this.playerHandler = playerHandler;
        this.downloadManager = downloadManager;
        this.historyManager = historyManager;
        this.session = settingsManager;
        this.appState = settingsManager;
        this.appSession = settingsManager;
        // A new SessionStore wrapping authManager; every gate in SourceSelector passes this object
        // to zw_2.f.
        this.settings = new SessionStore(authManager);
        this.service = mediaRepository;
        loadRewardedAd();
        loadInterstitial();
    }

    /** Loads the rewarded ad of the network the settings name (AdMob, AppLovin MAX, Wortise; the others load when shown). */
    public final void loadRewardedAd() {
        Settings config = settingsManager.getSettings();
        // Network names are compared with localized string resources, so the setting must match
        // them exactly. Any other name loads nothing here.
        if (context.getString(R.string.admob).equals(config.getRewardedAdNetwork())) {
            // Only success is handled. On a failed load googleRewardedAd stays null, and
            // showRewardedAd then shows the not-ready toast.
            RewardedAd.load(context, config.getAdUnitIdRewarded(), new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull RewardedAd ad) {
                    googleRewardedAd = ad;
                }
            });
        } else if (context.getString(R.string.applovin).equals(config.getRewardedAdNetwork())) {
            // loadAd prepares the AppLovin ad, and showRewardedAd shows it only once isReady is
            // true.
            maxRewardedAd = MaxRewardedAd.getInstance(config.getApplovinRewardUnitId(), (Activity) context);
            maxRewardedAd.loadAd();
        } else if (context.getString(R.string.wortise).equals(config.getRewardedAdNetwork())) {
            rewardedAd = new com.wortise.ads.rewarded.RewardedAd(context, config.getWortiseRewardUnitId());
            rewardedAd.loadAd();
        }
    }

    /** Loads the AdMob interstitial shown before a free episode plays (not for subscribers). */
    public final void loadInterstitial() {
        String unitId = settingsManager.getSettings().getAdmobInterstitialUnitId();
        // Loads only when a unit id is set and zw_2.f returns 0. Otherwise interstitialAd stays
        // null and playEpisode skips it.
        if (unitId != null && zw_2.f(settings) == 0) {
            InterstitialAd.load(context, unitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd ad) {
                    interstitialAd = ad;
                }
            });
        }
    }

    /** The download servers of an episode (its download links when the settings keep them apart); StreamOptionClickListener takes the chosen one on. */
    public static void openSources(DetailsFragment fragment, Episode episode) {
        // A setting of 1 uses the download links, and any other value uses the stream videos. For
        // example, an episode with 3 downloads and 5 videos offers 3 servers when the setting is
        // 1.
        List<StreamLink> links = fragment.settingsManager.getSettings().getSeparateDownloadLinks() == 1 ? episode.getDownloads() : episode.getVideos();
        // A null or empty list shows a message and opens no dialog.
        if (links == null || links.isEmpty()) {
            DialogHelper.showMessage(fragment.context, fragment.context.getString(R.string.about_no_stream_download));
            return;
        }
        CharSequence[] servers = new CharSequence[links.size()];
        for (int i = 0; i < servers.length; i++) {
            servers[i] = links.get(i).getServer();
        }
        // The listener gets the same list, so the tapped item's index maps straight back to
        // links.get(index).
        new AlertDialog.Builder(fragment.context, R.style.MyAlertDialogTheme).setTitle(R.string.select_quality)
                .setItems(servers, new StreamOptionClickListener(fragment, links, episode, 0)).show();
    }

    /** The download routes for a resolved link: ADM, 1DM or the app's own download manager. */
    public final void startStreamAlt(Episode episode, String url, StreamLink link) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_download_options);
        // Each route receives the dialog so it can close it after acting; the 1DM route is the
        // only inline one.
        dialog.findViewById(R.id.withAdm).setOnClickListener(new MediaActionClickListener(this, url, episode, dialog, 0));
        dialog.findViewById(R.id.with1DM).setOnClickListener(v -> {
            AppUtils.downloadWithApp(context, AppUtils.ONE_DM, url, episode.getName());
            dialog.dismiss();
        });
        dialog.findViewById(R.id.withApp).setOnClickListener(new DismissAfterActionClickListener(this, episode, url, link, dialog));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 0));
        dialog.show();
    }

    /** Adds the episode's file to the app's download manager through its add-download dialog. */
    public final void addDownload(Episode episode, String url, StreamLink link) {
        // Worked example: serie "Show", season "2" and episode 5 named "Pilot" give "Show : S02E5
        // : Pilot". The S0 prefix is literal, so season 12 gives S012.
        String title = serieName + " : S0" + seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
        AddInitParams initParams = new AddInitParams();
        initParams.url = url;
        initParams.type = "serie";
        // Everything except letters, digits, underscore and hyphen is stripped. For example,
        // season 2, episode 5 and the name "Pilot Part 1" give "S02E5_PilotPart1", with spaces and
        // colons gone.
        initParams.fileName = ("S0" + seasonNumber + "E" + episode.getEpisodeNumber() + "_" + episode.getName()).replaceAll("[^a-zA-Z0-9_-]", "");
        initParams.userAgent = link.getUserAgent();
        initParams.header = link.getHeader();
        initParams.mediaId = String.valueOf(episode.getId());
        initParams.mediaName = title;
        initParams.mediaBackdrop = episode.getStillPath();
        initParams.dirPath = android.net.Uri.parse(AdSettingsProvider.getInstance(context).getSaveDir());
        // The cast needs context to be a FragmentActivity; any other context throws
        // ClassCastException.
        AddDownloadDialog.newInstance(initParams).show(((FragmentActivity) context).getSupportFragmentManager(), "add_download_dialog");
    }

    @Override
    public int getItemCount() {
        return episodes == null ? 0 : episodes.size();
    }

    @NonNull
    @Override
    public SourceSelector onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SourceSelector(this, ResumeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SourceSelector holder, int position) {
        Episode episode = episodes.get(position);
        holder.binding.episodeTitle.setText(context.getString(R.string.serie_episode_label, episode.getEpisodeNumber(), episode.getName()));
        holder.binding.episodeOverview.setText(episode.getOverview());
        holder.itemView.setOnClickListener(v -> holder.playEpisode(episode, position));
        holder.binding.selectButton.setOnClickListener(v -> holder.onDownloadClick(episode, position));
        holder.binding.episodeMenu.setOnClickListener(new EpisodeItemClickListener(holder, episode, position, 0));
        // A recycled row still observes the previous episode's resume LiveData. Removing that
        // observer first keeps the old episode's progress off the new row.
        if (holder.resumeLiveData != null) {
            holder.resumeLiveData.removeObserver(holder.resumeObserver);
        }
        // One LiveData per episode id. The new observer writes progress into this row's resume
        // indicator, container and time views.
        holder.resumeLiveData = mediaRepository.resumeRepository.getResumeById(episode.getId());
        holder.resumeObserver = new ResumeProgressObserver(holder,
                episode, holder.binding.resumeIndicator, holder.binding.resumeContainer, holder.binding.resumeTime, holder.binding.resumeContainer);
        // The activity is the lifecycle owner, so the subscription lasts as long as the activity,
        // not as long as the row; only the removal above ends it early.
        holder.resumeLiveData.observe((LifecycleOwner) context, holder.resumeObserver);
    }

    /** An episode row: the play gate, the servers, the player, the Cast device and the download gate of its episode. */
    public static final class SourceSelector extends RecyclerView.ViewHolder {
        public static int status;
        /**
         * owner, outer, fragment, detailsFragment and this$0 all hold the same adapter passed to
         * the constructor.
         */
        public final DetailsFragment owner;
        public final DetailsFragment outer;
        public final DetailsFragment fragment;
        public final DetailsFragment detailsFragment;
        public final DetailsFragment this$0;
        public final ResumeItemBinding binding;
        /**
         * The row's current resume subscription, which onBindViewHolder swaps on every bind.
         */
        private LiveData resumeLiveData;
        private Observer resumeObserver;

        public SourceSelector(DetailsFragment owner, ResumeItemBinding binding) {
            super(binding.getRoot());
            this.owner = owner;
            this.outer = owner;
            this.fragment = owner;
            this.detailsFragment = owner;
            this.this$0 = owner;
            this.binding = binding;
        }

        /**
         * The play gate: sign-in when the settings force it, streaming on for the episode; a subscriber plays premium
         * series, an ads-unlock episode asks to subscribe or watch an ad, others play after the interstitial if one is loaded.
         */
        public final void playEpisode(Episode episode, int position) {
            Context context = fragment.context;
            // Checked first: with forced login and no access token, only a toast shows and nothing
            // else runs.
            if (fragment.settingsManager.getSettings().getForceLogin() == 1 && fragment.tokenManager.getToken().getAccessToken() == null) {
                Toast.makeText(context, R.string.movie_login_required, Toast.LENGTH_SHORT).show();
            } else if (episode.getStream() != 1 || episode.getVideos() == null || episode.getVideos().isEmpty()) {
                DialogHelper.showNoStreamAvailable(context);
            } else if (fragment.premium == 1 && zw_2.f(fragment.settings) == 1) {
                selectSource(episode, position);
            } else if (episode.getAdsUnlock() == 1 && fragment.premium == 0 && zw_2.f(fragment.settings) == 0) {
                showSubscribeDialog(episode, position, true);
            } else if (fragment.premium == 1) {
                DialogHelper.showPremiumRequired(context);
            } else {
                // selectSource is called right after show, without waiting for the interstitial to
                // close; AdDismissCallback receives this row.
                if (fragment.interstitialAd != null) {
                    fragment.interstitialAd.setFullScreenContentCallback(new AdDismissCallback(this));
                    fragment.interstitialAd.show((Activity) context);
                }
                selectSource(episode, position);
            }
        }

        /** The download gate by the settings' download access: Free, PremuimOnly, or WithAdsUnlock (an ad for non-subscribers). */
        public final void onDownloadClick(Episode episode, int position) {
            String access = fragment.settingsManager.getSettings().getDownloadAccess();
            // A zw_2.f result of 1 opens the servers whatever the access value. The string
            // "PremuimOnly" must match the setting exactly, and any other value, null included,
            // does nothing.
            if ("Free".equals(access) || zw_2.f(fragment.settings) == 1) {
                openSources(fragment, episode);
            } else if ("PremuimOnly".equals(access)) {
                DialogHelper.showPremiumRequired(fragment.context);
            } else if ("WithAdsUnlock".equals(access)) {
                showSubscribeDialog(episode, position, false);
            }
        }

        /** Not subscribed: subscribe (settings), watch an ad to play (showAd) or to download, or close. */
        public final void showSubscribeDialog(Episode episode, int position, boolean showAd) {
            Dialog dialog = new Dialog(fragment.context);
            dialog.setContentView(R.layout.dialog_subscribe);
            // showAd is passed through, so the reward leads either to the servers or to the
            // downloads.
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(v -> {
                showRewardedAd(episode, position, showAd);
                dialog.dismiss();
            });
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ActivityActionClickListener((androidx.appcompat.app.AppCompatActivity) fragment.context, dialog, 0));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 0));
            dialog.show();
        }

        /** Shows the rewarded ad of the network the settings name; its listener goes on to the servers (showAd) or the downloads. */
        public final void showRewardedAd(Episode episode, int position, boolean showAd) {
            Context context = fragment.context;
            Settings config = fragment.settingsManager.getSettings();
            String network = config.getRewardedAdNetwork();
            if (context.getString(R.string.admob).equals(network)) {
                // Without a loaded AdMob ad only a toast appears. After showing, the field is
                // cleared and a new load starts, so each loaded ad is shown at most once.
                if (fragment.googleRewardedAd == null) {
                    AppUtils.showToast(context, context.getString(R.string.rewards_ads_not_ready));
                } else {
                    fragment.googleRewardedAd.show((Activity) context, new RewardListener(this, showAd, episode, position));
                    fragment.googleRewardedAd = null;
                    fragment.loadRewardedAd();
                }
            } else if (context.getString(R.string.applovin).equals(network)) {
                // The listener is attached before the readiness check. When the ad is not ready,
                // nothing is shown and no message appears.
                fragment.maxRewardedAd.setListener(new RewardedAdListener(this, showAd, episode, position));
                if (fragment.maxRewardedAd.isReady()) {
                    fragment.maxRewardedAd.showAd();
                }
            } else if (context.getString(R.string.vungle).equals(network)) {
                // Vungle, Appodeal, Unity and Facebook are not preloaded by loadRewardedAd. Unity
                // is loaded only here, and UnityLoadListener continues from the load result.
                Vungle.playAd(config.getVungleRewardPlacementName(), new AdConfig(), new VungleRewardListener(this, showAd, episode, position));
            } else if (context.getString(R.string.wortise).equals(network)) {
                // rewardedAd is set only when loadRewardedAd found the Wortise network at
                // construction.
                fragment.rewardedAd.setListener(new RewardedDismissListener(this, showAd, episode, position));
                fragment.rewardedAd.showAd();
            } else if (context.getString(R.string.appodeal).equals(network)) {
                Appodeal.setRewardedVideoCallbacks(new RewardedVideoFinishListener(this, showAd, episode, position));
                Appodeal.show((Activity) context, Appodeal.REWARDED_VIDEO);
            } else if (context.getString(R.string.unityads).equals(network)) {
                UnityAds.load(config.getUnityRewardPlacementId(), new UnityLoadListener(this, showAd, episode, position));
            } else if (context.getString(R.string.facebook).equals(network)) {
                // Facebook uses an interstitial instead of a rewarded ad, built and loaded on each
                // request. Its listener receives the ad object along with the episode and gate
                // flag.
                com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(context, config.getFacebookInterstitialId());
                interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialDismissListener(this, interstitialAd, showAd, episode, position)).build());
            }
        }

        /**
         * The servers of the episode; StreamSelectListener takes the chosen one on (embed, resolver, Cast, chooser or player).
         * With the server dialog off, the first video plays: embed, resolver (QualityResultCallback), the player sheet or the player.
         */
        public final void selectSource(Episode episode, int position) {
            Context context = fragment.context;
            // Any value other than 1 skips the server list and uses only the first video.
            if (fragment.settingsManager.getSettings().getServerDialogSelection() != 1) {
                StreamLink link = episode.getVideos().get(0);
                // referer and userAgent are process-wide statics, so each link overwrites what the
                // previous one set. Null or blank values become null.
                AppConstants.referer = link.getHeader() != null && !link.getHeader().isEmpty() ? link.getHeader() : null;
                AppConstants.userAgent = link.getUserAgent() != null && !link.getUserAgent().isEmpty() ? link.getUserAgent() : null;
                // Checked in order: embed, supported host, player type 1, then the in-app player.
                // A link with embed 1 never reaches the resolver.
                if (link.getEmbed() == 1) {
                    context.startActivity(new Intent(context, EmbedActivity.class).putExtra("link", link.getLink()));
                } else if (link.getSupportedHosts() == 1) {
                    fragment.adBuilder = new AdBuilder(context);
                    // The resolved result returns through QualityResultCallback with this row, the
                    // episode and its position. adBuilder keeps only the latest resolver.
                    fragment.adBuilder.callback = new QualityResultCallback(this, episode, position);
                    fragment.adBuilder.resolve(link.getLink());
                } else if (fragment.settingsManager.getSettings().getPlayerType() == 1) {
                    Dialog dialog = new Dialog(context);
                    dialog.setContentView(R.layout.dialog_bottom_stream);
                    dialog.findViewById(R.id.vlc).setOnClickListener(new PlayerLaunchClickListener(0, dialog, episode, this));
                    dialog.findViewById(R.id.mxPlayer).setOnClickListener(new DownloadClickListener(this, episode, dialog));
                    dialog.findViewById(R.id.webCast).setOnClickListener(new PlayOptionClickListener(0, dialog, episode, this));
                    dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(new FavoriteClickListener(position, dialog, episode, this));
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 0));
                    dialog.show();
                } else {
                    startStream(position, episode, link, link.getLink());
                }
                return;
            }
            CharSequence[] servers = new CharSequence[episode.getVideos().size()];
            for (int i = 0; i < servers.length; i++) {
                StreamLink link = episode.getVideos().get(i);
                // With server language on, server "S1" with language "EN" shows as "S1 - EN".
                servers[i] = fragment.settingsManager.getSettings().getEnableServerLang() == 1 ? link.getServer() + " - " + link.getLang() : link.getServer();
            }
            // The session is null when no Cast device is connected, and StreamSelectListener
            // receives it as it is.
            CastSession castSession = CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
            new AlertDialog.Builder(context, R.style.MyAlertDialogTheme).setTitle(R.string.source_quality).setCancelable(true)
                    .setItems(servers, new StreamSelectListener(position, episode, castSession, this)).show();
        }

        /** Plays a link of the episode in the app's player. */
        public final void startStream(int position, Episode episode, StreamLink link, String url) {
            String title = fragment.serieName + " : S0" + fragment.seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
            Intent intent = new Intent(fragment.context, com.cynotia.ui.player.activities.EasyPlexMainPlayer.class);
            // The vote average arrives as a string: null maps to 0, otherwise it is parsed, so
            // "7.5" gives 7.5f. The title uses the same S0 format as addDownload.
            intent.putExtra("easyplex_media_key", app.media.playback.PlaybackRequest.create(fragment.serieId, null, link.getServer(), "1",
                    title, url, episode.getStillPath(), null, episode.getId(), fragment.seasonNumber, fragment.seasonId, null,
                    episode.getName(), link.getServer(), position, fragment.externalId, fragment.premium, link.getHls(), fragment.sourceTag,
                    fragment.posterPath, episode.getHasRecap(), episode.getSkipRecapStartIn(), "serie", fragment.serieName,
                    episode.getVoteAverage() == null ? 0f : Float.parseFloat(episode.getVoteAverage()), link.getDrmUuid(), link.getDrmLicenceUri(), link.getDrm()));
            // The serie travels alongside the playback request under the "movie" key.
            intent.putExtra("movie", fragment.media);
            fragment.context.startActivity(intent);
        }

        /** Offers a link of the episode to the connected Cast device through the queue menu: play now, play next or add to queue. */
        public final void startCast(Episode episode, CastSession castSession, String url) {
            MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
            metadata.putString(MediaMetadata.KEY_TITLE, fragment.serieName + " : S0" + fragment.seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName());
            metadata.putString(MediaMetadata.KEY_SUBTITLE, episode.getName());
            MediaInfo mediaInfo = new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                    .setContentType("video/*").setMetadata(metadata).build();
            queue.CastQueueManager queueManager = queue.CastQueueManager.getInstance(fragment.context);
            menus.CastMenuFactory popup = new menus.CastMenuFactory(fragment.context, itemView);
            // The full queue menu appears only when the queue is attached and non-empty; otherwise
            // the detached menu is inflated.
            popup.getMenuInflater().inflate(queueManager.queueDetached || queueManager.queue.size() == 0
                    ? R.menu.detached_popup_add_to_queue : R.menu.popup_add_to_queue, popup.menu);
            // getRemoteMediaClient is read here, so castSession must be non-null when startCast is
            // called.
            popup.listener = new app.player.actions.CastQueueMenuListener(fragment.context, mediaInfo, castSession.getRemoteMediaClient(), 0);
            popup.show();
        }
    }
}
