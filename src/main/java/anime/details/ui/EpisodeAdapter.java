/*
 * Binds a list of episodes to rows with poster, title, overview and play, download and menu
 * buttons, and routes each tap through settings-driven gates. Playback goes playEpisode, then
 * resolvePlaybackSource, which opens an embed page, resolves a supported host through AdBuilder,
 * or plays the first link in the in-app player, a stream-player dialog or a cast queue menu.
 * Downloads go handlePlayClick, then startDownload and showQualityDialog, and from the picked
 * server to showDownloadOptions or addDownloadToManager. That last method fills AddInitParams for
 * the download dialog and saves currentDownload on the IO scheduler. currentDownload and
 * adsInitialized are shared state that several paths rewrite.
 */
package anime.details.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.e00;
import com.applovin.impl.zw_2;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.cynotia.R;
import com.cynotia.data.local.entity.Download;
import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.animes.AnimeDetailsActivity;
import com.cynotia.ui.downloadmanager.ui.adddownload.AddInitParams;
import com.cynotia.ui.player.activities.EasyPlexMainPlayer;
import com.cynotia.ui.player.activities.EmbedActivity;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.Vungle;

import app.media.response.Episode;
import app.media.response.StreamLink;
import app.helpers.AppHelpers;
import app.helpers.DialogWindowHelper;
import app.handlers.DialogDismissListener;
import app.ui.listeners2.ChoiceClickListener;
import app.ui.listeners2.SearchResetClickListener;
import analytics.AppConstants;
import analytics.AppUtils;
import analytics.DialogHelper;
import analytics.WatchHistoryHelper;

import bindings.ServerItemBinding;
import cast.CastSessionProvider;
import comments.CommentsAdapter;
import downloads.AddDownloadDialog;
import downloadsettings.AdPreferences;
import logging.AppLogger;
import uithread.MainThreadScheduler;
import app.media.playback.PlaybackRequest;
import menus.CastMenuFactory;
import prefs.PrefsKeys;
import queue.CastQueueManager;
import recycler.DiffListAdapter;
import repository.ApiRepository;
import app.media.extractor.AdBuilder;
import app.hosts.models.QualityOption;
import session.AdsManager;
import app.session.AppSession;
import managers.SessionStore;
import session.TrackingHelper;
import settingsprovider.AdSettingsProvider;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import schedulers.IoScheduler;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("NullableProblems")
public final class EpisodeAdapter extends DiffListAdapter<Episode, EpisodeAdapter.EpisodeViewHolder> {

    /**
     * Row identity is the episode id; content equality defers to Episode.equals, so a row rebinds
     * only when equals reports a change.
     */
    public static final DiffUtil.ItemCallback<Episode> DIFF_CALLBACK = new DiffUtil.ItemCallback<Episode>() {
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areItemsTheSame(Episode oldItem, Episode newItem) {
            return oldItem.getId().equals(newItem.getId());
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(Episode oldItem, @NotNull Episode newItem) {
            return oldItem.equals(newItem);
        }
    };


    public final Context context;
    /**
     * Compared with 1 and 0 in the play and download gates, then passed to PlaybackRequest and
     * stored on each saved Download.
     */
    public final int downloadMode;
    public final String sourceName;
    public final String showName;
    public final String seasonNumber;
    public final SessionStore userInfo;
    public final AppSession settingsRepository;
    /**
     * Set only while the web page dialog counts down; onFinish cancels it and sets it back to
     * null.
     */
    public CountDownTimer countDownTimer;
    public CommentsAdapter commentsAdapter;
    public com.wortise.ads.rewarded.RewardedAd wortiseRewardedAd;
    public MaxRewardedAd maxRewardedAd;
    /**
     * Stops onTick from loading the page again on each tick; onFinish resets it so the next
     * countdown loads the page afresh.
     */
    public boolean webViewLoaded = false;
    /**
     * Guards the one-time rewarded-ad setup in onBindViewHolder; onDetachedFromRecyclerView sets
     * it back to false.
     */
    public boolean adsInitialized = false;
    public final AdsManager adsManager;
    public final String posterPath;
    /**
     * Holds the latest resolver built by resolvePlaybackSource for a supported host; each such
     * play replaces it.
     */
    public AdBuilder rewardedLoader;
    public final String animeTitle;
    public final String animeId;
    /**
     * Null until a load succeeds and set back to null on failure; loadRewardedAd sends a new
     * request only while it is null.
     */
    public RewardedAd googleRewardedAd;
    public final Media media;
    public final String category;
    public final String sourceTag;
    public final SharedPreferences preferences;

    public final TrackingHelper trackingHelper;

    public final ApiRepository episodeViewModel;
    /**
     * Rewritten by playEpisode, handlePlayClick, showSubscribeDialog and addDownloadToManager.
     * SaveDownloadAction reads the field when it runs rather than when it is queued.
     */
    public Download currentDownload;
    /**
     * Holds the database save tasks from addDownloadToManager; onDetachedFromRecyclerView clears
     * them.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Parameter names differ from the fields they fill: tmdbId becomes animeId, tmdbTitle becomes
     * animeTitle, category becomes sourceName, genreName becomes category, the int adsManager
     * becomes downloadMode and adsManager1 becomes the AdsManager.
     */
    public EpisodeAdapter(String tmdbId, String seasonNumber, String tmdbTitle, String category, SharedPreferences preferences,
                          SessionStore userInfo, AppSession appSettings, ApiRepository episodeViewModel,
                          String showName, int adsManager,
                          AdsManager adsManager1,
                          Context context, String posterPath,
                          Media media,
                          String genreName,
                          String sourceTag,
                          TrackingHelper trackingHelper) {
        super(DIFF_CALLBACK);
        this.animeId = tmdbId;
        this.seasonNumber = seasonNumber;
        this.animeTitle = tmdbTitle;
        this.preferences = preferences;
        this.userInfo = userInfo;
        this.settingsRepository = appSettings;
        this.sourceName = category;
        this.showName = showName;
        this.downloadMode = adsManager;
        this.episodeViewModel = episodeViewModel;
        this.adsManager = adsManager1;
        this.posterPath = posterPath;
        this.context = context;


        this.media = media;
        this.category = genreName;
        this.sourceTag = sourceTag;
        this.trackingHelper = trackingHelper;


    }

    /**
     * With getSeparateDownloadLinks() equal to 1 the episode's download list is offered, otherwise
     * its video list. A null or empty list shows the no-stream message instead of the server
     * dialog. Called both from the download gate and from the rewarded-ad listener.
     */
    public static void startDownload(EpisodeAdapter adapter, Episode episode) {
        if (adapter.settingsRepository.getSettings().getSeparateDownloadLinks() == 1) {
            if (episode.getDownloads() == null || episode.getDownloads().isEmpty()) {
                DialogHelper.showMessage(adapter.context, adapter.context.getString(R.string.about_no_stream_download));
            } else {
                adapter.showQualityDialog(episode, episode.getDownloads());
            }
        } else if (episode.getVideos() == null || episode.getVideos().isEmpty()) {
            DialogHelper.showMessage(adapter.context, adapter.context.getString(R.string.about_no_stream_download));
        } else {
            adapter.showQualityDialog(episode, episode.getVideos());
        }
    }

    public final void loadRewardedAd() {
        if (googleRewardedAd == null) {
            AdRequest adRequest = new AdRequest.Builder().build();

            // The load runs asynchronously, so googleRewardedAd stays null until onAdLoaded fires.
            // A play attempt made before that finds no ad.
            RewardedAd.load(context,settingsRepository.getSettings().getAdUnitIdRewarded(), adRequest, new RewardedAdLoadCallback() {
                @Override
                public void onAdFailedToLoad (@NonNull LoadAdError loadAdError) {
                    googleRewardedAd = null;
                }

                @Override
                public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                    googleRewardedAd = rewardedAd;
                }
            });
        }
    }

    /**
     * Inner class, so each row reads the adapter's settings, user info and fields directly and
     * writes the shared currentDownload.
     */
    public final class EpisodeViewHolder extends RecyclerView.ViewHolder {

        public final ServerItemBinding binding;
        /**
         * Both names refer to the same enclosing adapter.
         */
        public final EpisodeAdapter adapter = EpisodeAdapter.this, episodeAdapter = EpisodeAdapter.this;
        public static final int VIEW_TYPE_EPISODE = 0;
        /**
         * Kept with the observer so a rebind can detach the previous episode's observer before
         * observing another.
         */
        private androidx.lifecycle.LiveData resumeData;
        private androidx.lifecycle.Observer resumeObserver;

        public EpisodeViewHolder(@NonNull ServerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Gate chain, checked in order. If downloadMode is 1 and zw_2.f(userInfo) is 1, the
         * AdsManager is refreshed and the source resolved. An ads-unlock episode plays when zw_2.f
         * is 1 with mode 0, otherwise its unlock dialog opens. Watch-to-unlock with mode not 1 and
         * zw_2.f 0 opens a web page countdown or the unlock dialog. Then come two plain-play
         * cases, and otherwise a premium notice. Example: mode 0, zw_2.f 0, adsUnlock 0,
         * watchAdsToUnlock 1, webviewBeforeAds 0 opens showSubscribeDialog(episode, pos, true).
         */
        public final void playEpisode(Episode episode, int pos) {
            String tmdbId = String.valueOf(episode.getId());
            String seasonId = String.valueOf(episode.getId());
            String posterPath = episode.getStillPath();
            // Example: showName "Show", seasonNumber "2", episode number "5", name "Pilot" gives
            // "Show : S02E5 : Pilot".
            String title = showName + " : S0" + seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
            String videoUrl = episode.getLink();

            // The record's id and season id both come from the episode id, and its link is the
            // episode's own link.
            currentDownload = new Download(tmdbId, seasonId, posterPath, title, videoUrl);

            if (downloadMode == 1 && zw_2.f(userInfo) == 1) {
                adsManager.refresh();
                resolvePlaybackSource(episode, pos);
            } else if (episode.getAdsUnlock() == 1) {
                if (downloadMode == 1 && zw_2.f(userInfo) == 1) {
                    adsManager.refresh();
                    resolvePlaybackSource(episode, pos);
                } else if (zw_2.f(userInfo) == 1 && downloadMode == 0) {
                    resolvePlaybackSource(episode, pos);
                } else {
                    // chưa unlock -> hiện dialog unlock
                    showSubscribeDialog(episode, pos, true);
                }
            } else if (settingsRepository.getSettings().getWatchAdsToUnlock() == 1 && downloadMode != 1 && zw_2.f(userInfo) == 0) {
                // A value of 1 shows a full-screen web page for ten seconds before playing; any
                // other value goes straight to the unlock dialog.
                if (settingsRepository.getSettings().getWebviewBeforeAds() == 1) {
                    Dialog dialog = androidx.lifecycle.l1_2.f(context, Window.FEATURE_NO_TITLE,
                            R.layout.episode_webview, false);
                    WindowManager.LayoutParams params = AppHelpers.setWindowColor(dialog.getWindow(), 0);
                    DialogWindowHelper.copyAttributes(dialog, params);
                    params.gravity = Gravity.BOTTOM;
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                    params.height = WindowManager.LayoutParams.MATCH_PARENT;

                    // Shows the web page once, then plays the episode when the timer ends
                    countDownTimer = new CountDownTimer(10000, 1000) {
                        // The timer runs 10 000 ms with 1 000 ms ticks. The first tick that runs
                        // loads the page, and later ticks see webViewLoaded true and do nothing.
                        @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
                        @Override
                        public void onTick(long millisUntilFinished) {
                            if (!webViewLoaded) {
                                WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
                                WebSettings webSettings = webView.getSettings();
                                webView.getSettings().setJavaScriptEnabled(true);
                                webView.setWebViewClient(new WebViewClient());

                                webSettings.setSupportMultipleWindows(false);
                                webSettings.setJavaScriptCanOpenWindowsAutomatically(false);

                                // A non-null, non-empty configured link is loaded; otherwise the
                                // page is the API base URL followed by "webview".
                                if (settingsRepository.getSettings().getWebviewLink() != null && !settingsRepository.getSettings().getWebviewLink().isEmpty()) {
                                    String js = settingsRepository.getSettings().getWebviewLink();
                                    webView.loadUrl(js);
                                } else {
                                    webView.loadUrl(AppConstants.baseUrl + "webview");
                                }

                                webViewLoaded = true;
                            }
                        }

                        @Override
                        public void onFinish() {
                            dialog.dismiss();
                            resolvePlaybackSource(episode, pos);
                            webViewLoaded = false;

                            // Cancelling and clearing the field leaves no reference to the
                            // finished timer.
                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                                countDownTimer = null;
                            }
                        }
                    }.start();
                    dialog.show();
                    // The bottom gravity and match-parent size from params are applied to the
                    // window after show.
                    dialog.getWindow().setAttributes(params);
                } else {
                    showSubscribeDialog(episode, pos, true);
                }
            } else if (settingsRepository.getSettings().getWatchAdsToUnlock() == 0 && downloadMode == 0) {
                resolvePlaybackSource(episode, pos);
            } else if (zw_2.f(userInfo) == 1 && downloadMode == 0) {
                resolvePlaybackSource(episode, pos);
            } else {
                DialogHelper.showPremiumRequired(context);
            }

        }

        /**
         * Builds buffered movie-type cast media with the full episode title, the episode name as
         * subtitle and the still image, and no tracks. It then shows a queue menu anchored on the
         * row.
         */
        public final void castEpisode(Episode episode, CastSession castSession, String url) {
            String episodeTitle = episode.getName();
            String posterUrl = episode.getStillPath();
            String videoTitle = showName + " : S0" + seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName();

            MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
            metadata.putString(MediaMetadata.KEY_TITLE, videoTitle);
            metadata.putString(MediaMetadata.KEY_SUBTITLE, episodeTitle);
            metadata.addImage(new WebImage(Uri.parse(posterUrl)));

            ArrayList<MediaTrack> mediaTracks = new ArrayList<>();
            MediaInfo mediaInfo = new MediaInfo.Builder(url)
                    .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                    .setMetadata(metadata)
                    .setMediaTracks(mediaTracks)
                    .build();

            RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
            // Without a RemoteMediaClient the method logs and returns, so no menu appears and
            // nothing is cast.
            if (remoteMediaClient == null) {
                AppLogger.tag("TAG").i("showQueuePopup(): null RemoteMediaClient");
                return;
            }

            CastQueueManager queueManager =
                    CastQueueManager.getInstance(context);
            @SuppressLint("RestrictedApi") CastMenuFactory popup =
                    new CastMenuFactory(context, binding.queueAnchor);
            // A detached or empty queue gets the detached menu; a queue with items gets the
            // add-to-queue menu.
            popup.getMenuInflater().inflate(
                    (queueManager.queueDetached || queueManager.queue.size() == 0) ? R.menu.detached_popup_add_to_queue : R.menu.popup_add_to_queue,
                    popup.menu
            );
            popup.listener = new app.player.actions.CastQueueMenuListener(context, mediaInfo, remoteMediaClient, 0);
            popup.show();
        }

        /**
         * Download gate driven by the getDownloadAccess string, which must match one of the three
         * literals exactly. "Free" always starts the download. The other two need zw_2.f(userInfo)
         * equal to 1 with downloadMode 0 or 1, and refresh the AdsManager first. Otherwise
         * "PremuimOnly" shows the premium notice and "WithAdsUnlock" opens the unlock dialog with
         * isAdsUnlock false. Any other value does nothing.
         */
        public final void handlePlayClick(Episode episode, int pos) {
            String tmdbId = String.valueOf(episode.getId());
            String seasonId = String.valueOf(episode.getId());
            String posterPath = episode.getStillPath();
            String title = showName + " : S0" + seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
            String videoUrl = episode.getLink();

            currentDownload = new Download(tmdbId, seasonId, posterPath, title, videoUrl);

            String policyMode = settingsRepository.getSettings().getDownloadAccess();
            if ("Free".equals(policyMode)) {
                startDownload(EpisodeAdapter.this, episode);
            } else if ("PremuimOnly".equals(policyMode)) {
                if (downloadMode == 1 && zw_2.f(userInfo) == 1) {
                    adsManager.refresh();
                    startDownload(EpisodeAdapter.this, episode);
                } else if (downloadMode == 0 && zw_2.f(userInfo) == 1) {
                    adsManager.refresh();
                    startDownload(EpisodeAdapter.this, episode);
                } else {
                    DialogHelper.showPremiumRequired(context);
                }
            } else if ("WithAdsUnlock".equals(policyMode)) {
                if (downloadMode == 1 && zw_2.f(userInfo) == 1) {
                    adsManager.refresh();
                    startDownload(EpisodeAdapter.this, episode);
                } else if (downloadMode == 0 && zw_2.f(userInfo) == 1) {
                    adsManager.refresh();
                    startDownload(EpisodeAdapter.this, episode);
                } else {
                    showSubscribeDialog(episode, pos, false);
                }
            }
        }

        /**
         * Bottom sheet offering external players, web cast and the in-app player for one resolved
         * url. Each row's listener is handed this holder, the url, the episode and the dialog so
         * it can dismiss it.
         */
        public final void showStreamPlayerDialog(Episode episode, int pos, String url) {
            final Dialog dialog = new Dialog(context);
            WindowManager.LayoutParams params = AppHelpers.setWindowColor(
                    e00.e(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false), 0);
            DialogWindowHelper.copyAttributes(dialog, params);
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;

            LinearLayout sendToVlc = dialog.findViewById(R.id.vlc);
            LinearLayout sendToMxplayer = dialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout WebCast = dialog.findViewById(R.id.webCast);

            sendToVlc.setOnClickListener(new com.cynotia.ui.streaming.StreamingClickListener(
                    this, url, episode, dialog, 2));

            sendToMxplayer.setOnClickListener(new com.cynotia.ui.streaming.StreamingActionClickListener(
                    this, url, episode, dialog, 1));

            WebCast.setOnClickListener(new CommentSubmitClickListener(
                    this, url, episode, dialog));


            // The in-app row also receives the position, which playInEasyPlex needs.
            easyplexPlayer.setOnClickListener(new ChoiceClickListener(
                    this, episode, pos, url, dialog));

            dialog.show();
            dialog.getWindow().setAttributes(params);
            // The close button only dismisses the dialog.
            dialog.findViewById(R.id.bt_close).setOnClickListener(
                    new com.cynotia.ui.streaming.DialogDismissClickListener(dialog, 4));


            dialog.show();
            dialog.getWindow().setAttributes(params);
        }


        /**
         * Copies the stream's header and user agent into settings only when they are non-empty, so
         * an empty value leaves the previous one in place. It then starts the player with a
         * PlaybackRequest key and the media, and records a watch-history entry.
         */
        public final void playInEasyPlex(int pos, Episode episode, StreamLink link, String url) {
            String headers = link.getHeader();
            if (headers != null && !link.getHeader().isEmpty()) {
                settingsRepository.getSettings().setHeader(link.getHeader());
            }
            if (link.getUserAgent() != null && !link.getUserAgent().isEmpty()) {
                settingsRepository.getSettings().setUserAgent(link.getUserAgent());
            }

            String genres = animeTitle;
            Integer id = com.adjust.sdk.e_2.b(episode);
            String episodeTitle = episode.getName();
            String tmdbId = String.valueOf(episode.getId());
            String seasonId = String.valueOf(episode.getId());
            String posterPath = episode.getStillPath();
            // Unlike the row titles, this title omits the show name; example: season "2", episode
            // "5", name "Pilot" gives "S02E5 : Pilot".
            String title = "S0" + seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName();

            Intent intent = new Intent(context, EasyPlexMainPlayer.class);
            // getVoteAverage must be numeric text, since Float.parseFloat throws on anything else
            // before the activity starts.
            String mediaKey = PlaybackRequest.create(
                    animeId, null, null, "anime",
                    title, url, posterPath, null, id,
                    seasonNumber, seasonId, genres, episodeTitle, sourceName,
                    pos, tmdbId, downloadMode,
                    link.getHls(),
                    sourceTag, EpisodeAdapter.this.posterPath,
                    episode.getHasRecap(), episode.getSkipRecapStartIn(), category,
                    showName,
                    Float.parseFloat(episode.getVoteAverage()),
                    link.getDrmUuid(), link.getDrmLicenceUri(), link.getDrm());

            // The player gets only the key returned by PlaybackRequest.create plus the media
            // object, not the individual values.
            intent.putExtra("easyplex_media_key", mediaKey);
            intent.putExtra("movie", media);
            context.startActivity(intent);

            // History is written right after the activity is launched, whether or not playback
            // later succeeds.
            WatchHistoryHelper.addToHistory(episode,
                    media,
                    userInfo,
                    episodeViewModel,
                    category,
                    seasonNumber,
                    genres,
                    sourceName,
                    "anime",
                    trackingHelper,
                    settingsRepository );
        }
        @SuppressLint("StringFormatInvalid")
        public final void showSubscribeDialog(Episode episode, int pos, boolean isAdsUnlock) {
            String tmdbId = String.valueOf(episode.getId());
            String seasonId = String.valueOf(episode.getId());
            String posterPath = episode.getStillPath();
            String title = showName + " : S0" + seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
            String videoUrl = episode.getLink();

            currentDownload = new Download(tmdbId, seasonId, posterPath, title, videoUrl);

            final Dialog dialog = new Dialog(context);
            WindowManager.LayoutParams params = AppHelpers.setWindowColor(
                    e00.e(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_subscribe, false), 0);
            DialogWindowHelper.copyAttributes(dialog, params);
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;

            View watchAdsToPlay = dialog.findViewById(R.id.view_watch_ads_to_play);
            View goPro = dialog.findViewById(R.id.text_view_go_pro);

            watchAdsToPlay.setOnClickListener(new RewardedAdClickListener(this, episode, pos, isAdsUnlock, dialog));
            goPro.setOnClickListener(new MultiActionClickListener(0, this, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new SearchResetClickListener(dialog, 1));

            dialog.show();
            dialog.getWindow().setAttributes(params);
        }

        @SuppressLint("StaticFieldLeak")
        public final void resolvePlaybackSource(Episode episode, int pos) {
            if (settingsRepository.getSettings().getVidsrc() == 1) {
                String embedUrl = "https://vidsrc.net/embed/";
                // Example: season "1" and episode "3" give "tv?imdb=" plus the media's IMDb id
                // plus "&season=1&episode=3".
                String params = "tv?imdb=" + media.getImdbExternalId() + "&season=" + seasonNumber + "&episode=" + episode.getEpisodeNumber();
                String finalUrl = embedUrl + params;
                AppLogger.tree.d(finalUrl);


                Intent intent = new Intent(context, EmbedActivity.class);
                intent.putExtra("link", finalUrl);
                context.startActivity(intent);
                return;
            }


            if (episode.getVideos().isEmpty()) {
                DialogHelper.showNoStreamAvailable(context);
                return;
            }

            String[] serverList;
            // Read once here; the server dialog listener receives this session as it was at dialog
            // time.
            CastSession castSession = CastSessionProvider.getCastSession(context);


            if (settingsRepository.getSettings().getServerDialogSelection() == 1) {
                serverList = new String[episode.getVideos().size()];
                for (int i = 0; i < episode.getVideos().size(); i++) {
                    // With server language on, labels read "server - lang"; otherwise they show
                    // only the server name.
                    if (settingsRepository.getSettings().getEnableServerLang() == 1) {
                        @SuppressLint("DefaultLocale") String nameWithLang =
                                episode.getVideos().get(i).getServer() + " - " + episode.getVideos().get(i).getLang();
                        serverList[i] = nameWithLang;
                    } else {
                        serverList[i] = episode.getVideos().get(i).getServer();
                    }
                }
                AlertDialog.Builder sourceDialogBuilder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                sourceDialogBuilder.setTitle(R.string.source_quality);
                sourceDialogBuilder.setCancelable(true);
                sourceDialogBuilder.setItems(serverList, new CastServerClickListener(
                        this, episode, castSession, pos));
                sourceDialogBuilder.show();
            } else {
                // Without server selection, only the first video is used. Its header and user
                // agent go into the AppConstants statics when non-empty; otherwise earlier values
                // are cleared.
                if (episode.getVideos().get(0).getHeader() != null && !episode.getVideos().get(0).getHeader().isEmpty()) {
                    AppConstants.referer = episode.getVideos().get(0).getHeader();
                } else {
                    AppConstants.referer = null;
                }
                if (episode.getVideos().get(0).getUserAgent() != null && !episode.getVideos().get(0).getUserAgent().isEmpty()) {
                    AppConstants.userAgent = episode.getVideos().get(0).getUserAgent();
                } else {
                    AppConstants.userAgent = null;
                }

                if (episode.getVideos().get(0).getEmbed() == 1) {
                    Intent intent = new Intent(context, EmbedActivity.class);
                    intent.putExtra("link", episode.getVideos().get(0).getLink());
                    context.startActivity(intent);
                } else if (episode.getVideos().get(0).getSupportedHosts() == 1) {


                    // A fresh resolver per play, kept in rewardedLoader; the callback set below
                    // must be in place before resolve is called.
                    rewardedLoader = new AdBuilder(context);


                    // customParameters is static and is rewritten only when a resolver key exists
                    // and y0_2.g(settings) returns false; otherwise it keeps its previous value.
                    if (settingsRepository.getSettings().getResolverKey() != null &&
                            !com.criteo.publisher.y0_2.g(settingsRepository)) {
                        AdBuilder.customParameters = android.support.v4.media.a_2.e(settingsRepository, rewardedLoader);
                    }

                    String userAgent = AppConstants.APP_KEY;
                    // appKey is static, so this setting applies to every AdBuilder.
                    AdBuilder.appKey = userAgent;

                    // Runs when the resolver finishes. Success with a list opens a quality dialog,
                    // success with a null list shows a toast, and any other outcome uses the first
                    // resolved url.
                    rewardedLoader.callback = new AdBuilder.ActionCallback() {
                        @Override
                        public void onQualitiesLoaded(ArrayList<QualityOption> finalVideoUrls, boolean success) {
                            if (success) {
                                if (finalVideoUrls != null) {
                                    int i = 0;
                                    CharSequence[] qualityLabels = new CharSequence[finalVideoUrls.size()];
                                    while (i < finalVideoUrls.size()) {
                                        qualityLabels[i] = finalVideoUrls.get(i).quality;
                                        i++;
                                    }

                                    AlertDialog.Builder qualityDialog =
                                            new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                                    qualityDialog.setTitle(context.getString(R.string.select_qualities));
                                    qualityDialog.setCancelable(true);
                                    qualityDialog.setItems(qualityLabels, new ServerSelectClickListener(
                                            EpisodeViewHolder.this, episode, finalVideoUrls, pos));
                                    qualityDialog.show();
                                } else {
                                    Toast.makeText(context, "NULL", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                // The cast session is read again here rather than reusing the
                                // earlier one, because resolution finishes later and the
                                // connection may have changed.
                                CastSession newCastSession = CastSessionProvider.getCastSession(context);
                                if (newCastSession == null || !newCastSession.isConnected()) {
                                    if (settingsRepository.getSettings().getStreamPlayerDialog() == 1) {
                                        showStreamPlayerDialog(episode, pos, finalVideoUrls.get(0).url);
                                    } else {
                                        String streamLink = finalVideoUrls.get(0).url;
                                        // The first video's StreamLink is passed, so its header,
                                        // user agent, HLS and DRM fields apply to the resolved
                                        // url.
                                        playInEasyPlex(pos, episode, episode.getVideos().get(0), streamLink);
                                    }
                                } else {
                                    String castLink = finalVideoUrls.get(0).url;
                                    castEpisode(episode, newCastSession, castLink);
                                }
                            }
                        }

                        @Override
                        public void onError() {
                            Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
                        }
                    };
                    rewardedLoader.resolve(episode.getVideos().get(0).getLink());
                } else if (castSession == null || !castSession.isConnected()) {
                    if (settingsRepository.getSettings().getStreamPlayerDialog() == 1) {
                        showStreamPlayerDialog(episode, pos, episode.getVideos().get(0).getLink());
                    } else {
                        String streamLink = episode.getVideos().get(0).getLink();
                        playInEasyPlex(pos, episode, episode.getVideos().get(0), streamLink);
                    }
                } else {
                    String castLink = episode.getVideos().get(0).getLink();
                    castEpisode(episode, castSession, castLink);
                }
            }
        }
    }

    @NonNull
    @Override
    public EpisodeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each row inflates ServerItemBinding without attaching to the parent; RecyclerView
        // attaches it.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ServerItemBinding binding = ServerItemBinding.inflate(inflater, parent, false);
        return new EpisodeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull EpisodeViewHolder holder, int position) {
        // Fills the row, runs the one-time ad setup, wires the resume lookup and sets the three
        // button listeners for this episode and position.
        Episode episode = getItem(position);
        Context ctx = context;

        ImageView posterView = holder.binding.episodeImage;
        AppUtils.loadImage(ctx, episode.getStillPath(), posterView);

        String epTitle = episode.getEpisodeNumber() + " - " + episode.getName();
        holder.binding.episodeTitle.setText(epTitle);
        holder.binding.episodeOverview.setText(episode.getOverview());


        // Runs once per attach. Detaching from the RecyclerView resets the flag, so the next bind
        // starts the ad loads again.
        if (!adsInitialized) {
            // The default network name is matched against string resources; at most one network
            // loads here. An unknown name loads none of them, yet the flag is still set and the
            // AdMob load still runs below.
            String networkName = settingsRepository.getSettings().getDefaultRewardedNetwork();

            if (context.getString(R.string.wortise).equals(networkName)) {
                wortiseRewardedAd = new com.wortise.ads.rewarded.RewardedAd(context,
                        settingsRepository.getSettings().getWortiseRewardedId());
                wortiseRewardedAd.loadAd();

            } else if (context.getString(R.string.vungle).equals(networkName)) {
                Vungle.loadAd(settingsRepository.getSettings().getVungleRewardedId(), new VungleNoopListener());

            } else if (context.getString(R.string.applovin).equals(networkName)) {
                // The AppLovin and Appodeal branches cast context to AnimeDetailsActivity, so the
                // adapter must be built with that activity as its context or a ClassCastException
                // follows.
                maxRewardedAd = MaxRewardedAd.getInstance(settingsRepository.getSettings().getApplovinRewardedId(),
                        (AnimeDetailsActivity) context);
                maxRewardedAd.loadAd();

            } else if (context.getString(R.string.appodeal).equals(settingsRepository.getSettings().getDefaultRewardedNetwork())) {
                // Appodeal is initialized only when an app key is present; a null key skips
                // rewarded setup for it.
                if (settingsRepository.getSettings().getAppodealAppKey() != null) {
                    Appodeal.initialize((AnimeDetailsActivity) context,
                            settingsRepository.getSettings().getAppodealAppKey(), Appodeal.REWARDED_VIDEO);
                }

            } else if (context.getString(R.string.unityads).equals(settingsRepository.getSettings().getDefaultRewardedNetwork())) {
                UnityAds.load(settingsRepository.getSettings().getUnityRewardedId(), new UnityNoopLoadListener());
            }

            adsInitialized = true;

            // Closes the screen while the stored value is still the default one
            String flavor = PrefsKeys.getKey();
            String prefsVersion = PrefsKeys.getDefaultValue();
            // The lookup uses the default value as its fallback, so a missing entry also counts as
            // still default.
            if (preferences.getString(flavor, prefsVersion).equals(PrefsKeys.getDefaultValue())) {
                ((AnimeDetailsActivity) context).finish();
            }

            // The AdMob load is requested even when the activity was just told to finish.
            loadRewardedAd();
        }


        if (settingsRepository.getSettings().getHideEpisodeActions() == 1) {
            holder.binding.episodeMenu.setVisibility(View.GONE);
            holder.binding.downloadButton.setVisibility(View.GONE);
        }


        // A recycled holder still observes the previous episode's resume data; removing that
        // observer first keeps old updates off this row.
        if (holder.resumeData != null) {
            holder.resumeData.removeObserver(holder.resumeObserver);
            holder.resumeData = null;
        }

        // With actions hidden, no resume lookup runs at all.
        if (settingsRepository.getSettings().getHideEpisodeActions() == 1) {
            holder.binding.episodeMenu.setVisibility(View.GONE);
            holder.binding.downloadButton.setVisibility(View.GONE);

        } else if (settingsRepository.getSettings().getResumeOffline() == 1) {
            // Local resume data is observed with the activity as lifecycle owner, so updates stop
            // when the activity is destroyed.
            int episodeId = episode.getId();
            holder.resumeData = episodeViewModel.localStore.getResume(episodeId);
            holder.resumeObserver = new EpisodeResumeObserver(holder, episode);
            holder.resumeData.observe((AnimeDetailsActivity) context, holder.resumeObserver);

        } else {
            String episodeId = String.valueOf(episode.getId());
            String profileId = settingsRepository.getProfile().id;

            // The remote lookup runs on the IO scheduler and delivers to ResumeProgressObserver2
            // on the main thread.
            episodeViewModel.remoteApi.getResume(episodeId, profileId)
                    .subscribeOn(IoScheduler.io)
                    .observeOn(MainThreadScheduler.get())
                    .subscribe(new ResumeProgressObserver2(holder, episode));
        }

        // Listeners capture the position at bind time.
        holder.binding.playButton.setOnClickListener(
                new WatchClickListener(holder, episode, position));

        // A disabled download only changes the icon; the click listener below is still attached.
        if (settingsRepository.getSettings().getEnableDownload() == 0) {
            holder.binding.downloadButton.setImageResource(R.drawable.ic_notavailable);
        }

        holder.binding.downloadButton.setOnClickListener(
                new DownloadClickListener(holder, episode, position));

        holder.binding.episodeMenu.setOnClickListener(
                new EpisodePopupClickListener(holder, episode, position));
    }


    /**
     * Each label is String.valueOf(server), so a null server shows as "null". The picked index
     * goes to QualityChoiceClickListener with kind 1.
     */
    public final void showQualityDialog(Episode episode, List<StreamLink> streams) {
        String[] serverNames = new String[streams.size()];

        for (int j = 0; j < streams.size(); j++) {
            serverNames[j] = String.valueOf(streams.get(j).getServer());
        }

        AlertDialog.Builder builder =
                new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
        builder.setTitle(R.string.select_quality);
        builder.setCancelable(true);
        builder.setItems(serverNames, new QualityChoiceClickListener(this, streams, episode, 1));
        builder.show();
    }

    /**
     * Bottom sheet with three download routes for one url: two external download rows get the url
     * and episode, and the in-app row also gets the stream so its header and user agent follow.
     */
    public final void showDownloadOptions(Episode episode, String videoUrl, StreamLink stream) {
        Dialog dialog = new Dialog(context);
        WindowManager.LayoutParams params = AppHelpers.setWindowColor(
                e00.e(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_download_options, false), 0);
        DialogWindowHelper.copyAttributes(dialog, params);

        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;

        LinearLayout withADM = dialog.findViewById(R.id.withAdm);
        LinearLayout with1DM = dialog.findViewById(R.id.with1DM);
        LinearLayout withApp = dialog.findViewById(R.id.withApp);

        withADM.setOnClickListener(new DownloadClickListener2(this, videoUrl, episode, dialog));
        with1DM.setOnClickListener(new ActionClickListener(this, videoUrl, episode, dialog));
        withApp.setOnClickListener(new PlayClickListener(this, episode, videoUrl, stream, dialog));

        dialog.show();
        dialog.getWindow().setAttributes(params);

        // The close button is wired after the first show, because findViewById needs the dialog's
        // content, which is set up earlier.
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 2));

        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    /**
     * Opens the add-download dialog unless one with the tag "add_download_dialog" already exists,
     * then saves a Download record either way. Parameters come from the activity intent's
     * "init_params" extra when present, and only null fields are filled in, so values from the
     * intent win.
     */
    public final void addDownloadToManager(Episode episode, String videoUrl, StreamLink stream) {
        String episodeTitle = "S0" + seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
        String tmdbId = animeId;

        FragmentActivity activity = (FragmentActivity) context;
        FragmentManager fragmentManager = activity.getSupportFragmentManager();

        AddDownloadDialog dialogFragment =
                (AddDownloadDialog) fragmentManager.findFragmentByTag("add_download_dialog");

        AddInitParams initParams = null;
        if (dialogFragment == null) {
            Intent intent = activity.getIntent();
            if (intent != null) {
                initParams = intent.getParcelableExtra("init_params");
            }
            if (initParams == null) {
                initParams = new AddInitParams();
            }

            String episodeTitle2 = "S0" + seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
            // Example: season "2", episode "5", name "The Pilot!" gives "S02E5_The Pilot!", which
            // the filter below turns into "S02E5_ThePilot".
            String fileName2 = "S0" + seasonNumber + "E" + episode.getEpisodeNumber() + "_" + episode.getName();

            AdPreferences adPrefs = AdSettingsProvider.getInstance(context);

            String prefsName = androidx.preference.k_2.a(context);
            SharedPreferences sharedPrefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);



            if (initParams.url == null) {
                initParams.url = videoUrl;
            }

            if (initParams.type == null) {
                initParams.type = "anime";
            }

            if (initParams.fileName == null) {
                // Only ASCII letters, digits, underscore and hyphen survive; an all-symbol name
                // leaves only the S/E prefix.
                initParams.fileName = fileName2.replaceAll("[^a-zA-Z0-9_-]", "");

            }

            // Header and user agent come from the picked stream only when non-empty and not
            // already supplied.
            if (stream.getUserAgent() != null && !stream.getUserAgent().isEmpty() && initParams.userAgent == null) {
                initParams.userAgent = stream.getUserAgent();
            }

            if (stream.getHeader() != null && !stream.getHeader().isEmpty() && initParams.header == null) {
                initParams.header = stream.getHeader();
            }

            if (initParams.mediaId == null) {
                initParams.mediaId = String.valueOf(episode.getId());
            }

            if (initParams.mediaName == null) {
                initParams.mediaName = media.getName() + " : " + episodeTitle2;
            }

            if (initParams.mediaBackdrop == null) {
                initParams.mediaBackdrop = episode.getStillPath();
            }

            if (initParams.dirPath == null) {
                // The save folder comes from AdPreferences as a URI string.
                initParams.dirPath = Uri.parse(adPrefs.getSaveDir());
            }

            if (initParams.retry == null) {

                // Defaults when unset in preferences: retry true, replace-file false,
                // unmetered-only false, one piece.
                initParams.retry = sharedPrefs.getBoolean(context.getString(R.string.add_download_retry_flag), true);
            }

            if (initParams.replaceFile == null) {
                initParams.replaceFile = sharedPrefs.getBoolean(context.getString(R.string.add_download_replace_file_flag), false);
            }

            if (initParams.unmeteredConnectionsOnly == null) {
                initParams.unmeteredConnectionsOnly = sharedPrefs.getBoolean(context.getString(R.string.add_download_unmetered_only_flag), false);
            }

            if (initParams.numPieces == null) {
                initParams.numPieces = sharedPrefs.getInt(context.getString(R.string.add_download_num_pieces), 1);
            }

            dialogFragment = AddDownloadDialog.newInstance(initParams);
            dialogFragment.show(fragmentManager, "add_download_dialog");
        }

        // The record's url is an empty string; the link lives only in the dialog parameters.
        currentDownload = new Download(
                String.valueOf(episode.getId()),
                String.valueOf(episode.getId()),
                episode.getStillPath(),
                episodeTitle, "");
        currentDownload.setId(String.valueOf(episode.getId()));
        currentDownload.setPosterPath(posterPath);
        currentDownload.setTitle(episodeTitle);
        currentDownload.setName(episodeTitle);
        currentDownload.setBackdropPath(episode.getStillPath());
        // getEpisodeNumber must be integer text, or Integer.parseInt throws before the record is
        // saved.
        currentDownload.episodeNumber = Integer.parseInt(episode.getEpisodeNumber());
        currentDownload.seriesTitle = animeTitle;
        currentDownload.position = 0;
        currentDownload.type = "anime";
        currentDownload.setTmdbId(tmdbId);
        currentDownload.episodeId = String.valueOf(episode.getId());
        currentDownload.episodeName = episode.getName();
        currentDownload.currentEpisodeId = String.valueOf(episode.getId());
        currentDownload.seriesTmdbId = tmdbId;
        currentDownload.seriesName = showName;
        currentDownload.setOverview(episode.getOverview());
        currentDownload.seasonNumber = seasonNumber;
        currentDownload.seriesTitle = animeTitle;
        currentDownload.sourceName = sourceName;
        currentDownload.setSourceTag(sourceTag);
        currentDownload.setDownloadMode(downloadMode);
        currentDownload.setHls(episode.getHls());
        currentDownload.setHasRecap(episode.getHasRecap());
        currentDownload.setSkipRecapStartIn(episode.getSkipRecapStartIn());
        currentDownload.category = category;
        // This second setOverview replaces the episode overview set above with the media's
        // overview.
        currentDownload.setOverview(media.getOverview());
        // The insert runs on the IO scheduler; the disposable is kept so detaching from the
        // RecyclerView disposes a pending save.
        Disposable disposable = new CompletableFromAction(
                new SaveDownloadAction(EpisodeAdapter.this)
        )
                .subscribeOn(
                        IoScheduler.io
                ).subscribe();
        disposables.add(disposable);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // clear disposes every pending save, and the reset flag makes the next bind load rewarded
        // ads again.
        disposables.clear();
        adsInitialized = false;
    }

    /**
     * Fires for each row leaving the window; pending tasks and ad loads are left running.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull EpisodeViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    /**
     * A download server picked from the quality dialog: a supported-host link is resolved first (its qualities go to
     * DownloadOptionsCallback or AddDownloadCallback); with download option 1 the link goes to the chooser of
     * download routes, with any other value straight to the app's download manager.
     */
    public static final class QualityChoiceClickListener implements android.content.DialogInterface.OnClickListener {
        public final EpisodeAdapter adapter;
        public final List<StreamLink> streams;
        public final Episode episode;
        public final int kind;

        public QualityChoiceClickListener(EpisodeAdapter adapter, List<StreamLink> streams, Episode episode, int kind) {
            this.adapter = adapter;
            this.streams = streams;
            this.episode = episode;
            this.kind = kind;
        }

        @Override
        public void onClick(android.content.DialogInterface dialog, int which) {
            StreamLink stream = streams.get(which);
            // Read once per click: 1 means the route chooser, any other value means the in-app
            // download manager.
            boolean chooser = adapter.settingsRepository.getSettings().getDownloadOptions() == 1;
            if (stream.getSupportedHosts() == 1) {
                AdBuilder resolver = new AdBuilder(adapter.context);
                // appKey is static, so setting it here also affects every other AdBuilder.
                AdBuilder.appKey = AppConstants.APP_KEY;
                // The picked index is passed as position, so the callback's streams.get(position)
                // returns the picked stream.
                resolver.callback = chooser ? new DownloadOptionsCallback(adapter, episode, streams, which)
                        : new AddDownloadCallback(adapter, episode, streams, which);
                resolver.resolve(stream.getLink());
            } else if (chooser) {
                adapter.showDownloadOptions(episode, stream.getLink(), stream);
            } else {
                adapter.addDownloadToManager(episode, stream.getLink(), stream);
            }
        }
    }

    /** Keeps the adapter's current download in the downloads database. */
    public static final class SaveDownloadAction implements io.reactivex.functions.Action {
        public final EpisodeAdapter adapter;

        public SaveDownloadAction(EpisodeAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void run() {
            // Runs on the IO thread from addDownloadToManager and inserts whatever currentDownload
            // holds at that moment.
            com.cynotia.ui.downloadmanager.core.storage.AppDatabase.getInstance(adapter.context).getDownloadDao().insert(adapter.currentDownload);
        }
    }

    /** The AdMob reward: the episode plays, or its download starts, as the unlock dialog was opened for. */
    public static final class SrtLoadTaskFactory implements com.google.android.gms.ads.OnUserEarnedRewardListener {
        public final EpisodeViewHolder holder;
        public final boolean playOnReward;
        public final Episode episode;
        public final int position;

        public SrtLoadTaskFactory(EpisodeViewHolder holder, boolean playOnReward, Episode episode, int position) {
            this.holder = holder;
            this.playOnReward = playOnReward;
            this.episode = episode;
            this.position = position;
        }

        @Override
        public void onUserEarnedReward(com.google.android.gms.ads.rewarded.RewardItem rewardItem) {
            // The reward carries no new gate check: the source resolves, or the download dialog
            // opens straight away.
            if (playOnReward) {
                holder.resolvePlaybackSource(episode, position);
            } else {
                startDownload(holder.adapter, episode);
            }
        }
    }
}
