package com.cynotia.ui.moviedetails;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cynotia.R;
import com.cynotia.data.local.entity.Download;
import com.cynotia.data.local.entity.Media;
import com.cynotia.data.model.credits.Cast;
import com.cynotia.data.model.media.Resume;
import com.cynotia.databinding.ActivityMovieDetailBinding;
import com.cynotia.ui.viewmodels.LoginViewModel;
import com.cynotia.ui.viewmodels.MovieDetailViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import analytics.AppUtils;
import app.listeners.MovieDetailsUpdater;
import comments.CommentsAdapter;
import analytics.DialogHelper;
import app.listeners.AppodealInitListener;
import app.listeners.DismissClickListener;
import app.listeners.MovieRewardedAdCallback;
import app.listeners.RewardedAdClickListener;
import com.appodeal.ads.Appodeal;
import app.listeners.StreamDialogClickListener;
import app.listeners.StreamSourceClickListener;
import app.media.extractor.AdBuilder;
import app.media.links.MediaLink;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import settings.Settings;
import app.media.playback.PlaybackRequest;
import app.ui.handlers.RelatedMediaAdapter;
import app.session.AppSession;
import dagger.android.AndroidInjection;
import managers.SessionStore;
import menus.CastMenuFactory;
import queue.CastQueueManager;
import repository.ApiRepository;

/** A movie: play, poster, genres, rating, views, cast, related titles, My List, share, comments, rating and report. */
public class MovieDetailsActivity extends AppCompatActivity {

    public static final int SCREEN_ID = 0;
    public static int loadCount;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public AppSession appConfig;
    @Inject
    public SessionStore networkStatus;
    @Inject
    public SessionStore userSession;
    @Inject
    public ApiRepository mediaRepository;
    @Inject
    public ApiRepository playerHelper;
    @Inject
    public SharedPreferences preferences;
    @Inject
    public repository.ApiClient apiClient;

    public boolean isStarted;
    public CountDownTimer hideTimer;
    public Session castSession;
    /** A device picked from the Cast button (or let go) is the one the screen plays on. */
    public final CastStateListener castStateListener = state -> castSession = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
    public final AdBuilder streamHandler = new AdBuilder(this);
    public RewardedAd rewardedAd;
    public MaxRewardedAd applovinRewardedAd;
    public com.wortise.ads.rewarded.RewardedAd wortiseRewardedAd;
    /** The AdMob interstitial AppUtils.loadInterstitialAd loads for this screen and shows once loaded. */
    public final java.util.concurrent.atomic.AtomicReference<com.google.android.gms.ads.interstitial.InterstitialAd> interstitialAd = new java.util.concurrent.atomic.AtomicReference<>();

    public ActivityMovieDetailBinding binding;
    public MovieDetailViewModel movieDetailViewModel;
    public LoginViewModel loginViewModel;
    public Media media;
    public Download download;
    public String genreName;
    public boolean isFirstLoad = true;
    public boolean inFavorites;
    public CommentsAdapter billing;
    /** The related titles' row (filled by LiveDataObserver kind 0). */
    public RelatedMediaAdapter adRequester;
    public app.callbacks.CastAdapter castAdapter;
    public final kq.a_2 disposables = new kq.a_2();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_movie_detail);
        media = getIntent().getParcelableExtra("movie");
        movieDetailViewModel = new ViewModelProvider(this, viewModelFactory).get(MovieDetailViewModel.class);
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        binding.castList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        castAdapter = new app.callbacks.CastAdapter(appConfig, this);
        adRequester = new RelatedMediaAdapter(appConfig, new analytics.DetailsState());
        castSession = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
        CastContext.getSharedInstance(this).addCastStateListener(castStateListener);
        CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), findViewById(R.id.media_route_button));
        loadRewardedAd();
        // The title the back end answers is kept for the screen's dialogs; the first commit's MovieDetailsUpdater
        // binds it, sets the buttons and asks for the related titles, cast, comments count and My List state.
        movieDetailViewModel.media.observe(this, item -> media = item);
        movieDetailViewModel.media.observe(this, new MovieDetailsUpdater(this, 0));
        loadMovie(media.getId());
        // The resume bar follows the position the player keeps on this device.
        mediaRepository.resumeDao.getResume(Integer.parseInt(media.getId())).observe(this, new app.listeners.LiveDataDispatchObserver(this, 0));
    }

    /** Asks the back end for the title (again after a rating). */
    public void loadMovie(String id) {
        movieDetailViewModel.loadMovie(id);
    }

    /** The year of a release date such as "2021-05-14". */
    public void showReleaseYear(String releaseDate) throws java.text.ParseException {
        if (releaseDate == null) {
            return;
        }
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTime(new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).parse(releaseDate));
        binding.releaseYearText.setText(String.valueOf(calendar.get(java.util.Calendar.YEAR)));
    }

    /** Where the user stopped in the movie (milliseconds, kept by the player): the bar and the time left, while it is not watched to the end. */
    public static void updateResumeProgress(MovieDetailsActivity activity, Resume resume) {
        boolean resumable = resume != null && resume.getResumePosition() != null && resume.getMovieDuration() != null
                && resume.getMovieDuration() > 0 && resume.getResumePosition() < resume.getMovieDuration();
        activity.binding.resumeLayout.setVisibility(resumable ? View.VISIBLE : View.GONE);
        if (resumable) {
            activity.binding.resumeTitle.setText(activity.media.getTitle());
            activity.binding.resumeProgressBar.setProgress(resume.getResumePosition() * 100 / resume.getMovieDuration());
            activity.binding.timeRemaining.setText(AppUtils.formatDuration(resume.getMovieDuration() - resume.getResumePosition(), true));
            activity.binding.resumeLayout.setOnClickListener(new app.listeners.DialogClickListener(activity, 0));
        }
    }

    private boolean signedIn() {
        return networkStatus.getAuthData() != null && networkStatus.getAuthData().getAccessToken() != null;
    }

    private boolean favoritesOnline() {
        return appConfig.getSettings().getFavoritesOnline() == 1 && signedIn();
    }

    /** My List state: from the back end when signed in and favourites are online, else from the local database. */
    public void fetchMovieStatus(String id) {
        if (favoritesOnline()) {
            call(loginViewModel.authRepository.apiService.checkFavorite(id), loginViewModel.favoriteLiveData::setValue);
        } else {
            inFavorites = mediaRepository.favoritesDao.isFavorite(Integer.parseInt(id));
            showFavorite();
        }
    }

    private void showFavorite() {
        binding.favoriteIcon.setImageResource(inFavorites ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
    }

    /**
     * The title's download links, one row a server (AdRequestHolder): a row's tap goes to DownloadOrRemoveListener, which
     * opens an external link as it is, resolves one on a supported host into its qualities, and offers the link or
     * quality to ADM, 1DM or the app's download manager as the settings' download options say.
     */
    public void showDownloadsDialog(List<MediaLink> links) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_streams);
        RecyclerView rows = new RecyclerView(this);
        rows.setLayoutManager(new LinearLayoutManager(this));
        rows.setAdapter(new app.callbacks.AdRequestHolder(this, media, appConfig, links));
        ((LinearLayout) dialog.findViewById(R.id.streams_list)).addView(rows);
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /** The servers of the title: an embed opens in EmbedActivity, a supported host is resolved into its qualities, others play. */
    public void onLoadStream(Media item) {
        CharSequence[] servers = new CharSequence[item.getVideos().size()];
        for (int i = 0; i < servers.length; i++) {
            servers[i] = item.getVideos().get(i).getServer();
        }
        new AlertDialog.Builder(this, R.style.MyAlertDialogTheme).setTitle(R.string.streaming_choose_stream)
                .setItems(servers, new StreamSourceClickListener(this, item)).show();
    }

    /** The player chooser for a link: the app's player, VLC, MX Player or Web Video Caster. */
    public void showStreamDialog(Media item, String url, MediaLink link) {
        AppUtils.mediaTitle = item.getTitle();
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_bottom_stream);
        dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(new StreamDialogClickListener(dialog, item, this, link, url));
        dialog.findViewById(R.id.vlc).setOnClickListener(new app.listeners.ExternalPlayerClickListener(dialog, item, this, link, url));
        dialog.findViewById(R.id.mxPlayer).setOnClickListener(new app.listeners.DialogActionClickListener(dialog, item, this, link, url));
        dialog.findViewById(R.id.webCast).setOnClickListener(new app.listeners.ActionClickListener(dialog, item, this, link, url));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 0));
        dialog.show();
    }

    /** Plays a link in the app's player. */
    public void startStreamFromDialog(Media item, String url, MediaLink link) {
        Intent intent = new Intent().setClassName(this, "com.cynotia.ui.player.activities.EasyPlexMainPlayer");
        intent.putExtra("easyplex_media_key", PlaybackRequest.create(item.getId(), null, link.getServer(), "0", item.getTitle(),
                url, item.getPosterPath(), null, null, null, null, genreName, null, null, null, item.getImdbExternalId(),
                item.getPremium(), link.getHls(), null, item.getBackdropPath(), null, null, null, null,
                item.getVoteAverage(), link.getDrmUuid(), link.getDrmLicenseUri(), link.getDrm()));
        intent.putExtra("movie", item);
        startActivity(intent);
    }

    /** Stream link mode 1: the chosen quality plays at once. */
    public void startStreamFromLink(Media item, String url, MediaLink link) {
        startStreamFromDialog(item, url, link);
    }

    /** Offers the link to the connected Cast device through the queue menu: play now, play next or add to queue. */
    public void startStreamCasting(Media item, String url) {
        MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        metadata.putString(MediaMetadata.KEY_TITLE, item.getTitle());
        MediaInfo mediaInfo = new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setContentType("video/*").setMetadata(metadata).build();
        CastQueueManager queueManager = CastQueueManager.getInstance(this);
        CastMenuFactory popup = new CastMenuFactory(this, binding.playButton);
        popup.getMenuInflater().inflate(queueManager.queueDetached || queueManager.queue.size() == 0
                ? R.menu.detached_popup_add_to_queue : R.menu.popup_add_to_queue, popup.menu);
        popup.listener = new app.player.actions.CastQueueMenuListener(this, mediaInfo, ((CastSession) castSession).getRemoteMediaClient(), 0);
        popup.show();
    }

    /** Not subscribed: watch an ad to play, or subscribe. */
    public void showSubscribeDialog(Media item, boolean playNow) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_subscribe);
        dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new RewardedAdClickListener(this, item, playNow, dialog));
        dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new app.listeners.MenuActionClickListener(this, dialog, 0));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 0));
        dialog.show();
    }

    /** The download links of the title, as the download button offers them (after a rewarded ad here). */
    public void showDownloadsDialog(Media item) {
        showDownloadsDialog(appConfig.getSettings().useStreamLinks() == 1 ? item.getVideos() : item.downloadLinks());
    }

    /** Loads the rewarded ad of the network the settings name. */
    public void loadRewardedAd() {
        Settings settings = appConfig.getSettings();
        String network = settings.getRewardedAdNetwork();
        if (getString(R.string.admob).equals(network)) {
            RewardedAd.load(this, settings.getAdUnitIdRewarded(), new AdRequest.Builder().build(), new MovieRewardedAdCallback(this));
        } else if (getString(R.string.applovin).equals(network)) {
            applovinRewardedAd = MaxRewardedAd.getInstance(settings.getApplovinRewardUnitId(), this);
            applovinRewardedAd.loadAd();
        } else if (getString(R.string.appodeal).equals(network)) {
            Appodeal.initialize(this, settings.getAppodealAppKey(), Appodeal.REWARDED_VIDEO, new AppodealInitListener());
        } else if (getString(R.string.wortise).equals(network)) {
            wortiseRewardedAd = new com.wortise.ads.rewarded.RewardedAd(this, settings.getWortiseRewardUnitId());
            wortiseRewardedAd.loadAd();
        }
    }

    private <T> void call(jq.h_2<T> request, io.reactivex.functions.Consumer<T> onResult) {
        com.adjust.sdk.network.a_2.call(request, onResult, disposables);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CastContext.getSharedInstance(this).removeCastStateListener(castStateListener);
        disposables.d();
    }

    /** The back end's answer to a movie put on My List. */
    public static final class AddWatchlistObserver implements io.reactivex.Observer<watchlist.WatchlistResponse> {
        public final MovieDetailsActivity activity;
        public final Media media;

        public AddWatchlistObserver(MovieDetailsActivity activity, Media media) {
            this.activity = activity;
            this.media = media;
        }

        @Override
        public void onSubscribe(@NonNull io.reactivex.disposables.Disposable disposable) {
            activity.disposables.c(disposable);
        }

        @Override
        public void onNext(@NonNull watchlist.WatchlistResponse response) {
            Toast.makeText(activity, activity.getString(R.string.added_mylist) + media.getTitle(), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(@NonNull Throwable throwable) {
            Toast.makeText(activity, throwable.getMessage(), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onComplete() {
        }
    }

    /** The back end's answer to a movie taken off My List. */
    public static final class RemoveWatchlistObserver implements io.reactivex.Observer<watchlist.WatchlistResponse> {
        public final MovieDetailsActivity activity;

        public RemoveWatchlistObserver(MovieDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSubscribe(@NonNull io.reactivex.disposables.Disposable disposable) {
            activity.disposables.c(disposable);
        }

        @Override
        public void onNext(@NonNull watchlist.WatchlistResponse response) {
            Toast.makeText(activity, response.getMessage(), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(@NonNull Throwable throwable) {
            Toast.makeText(activity, throwable.getMessage(), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onComplete() {
        }
    }

    /** The cast as a row of names and roles. */
    public static final class CastNamesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public List<Cast> casts = new ArrayList<>();

        public void setCasts(List<Cast> list) {
            casts = list != null ? list : new ArrayList<>();
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return casts.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            view.setPadding(0, 0, 24, 0);
            return new app.ui.handlers.MediaHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Cast cast = casts.get(position);
            ((TextView) holder.itemView).setText(cast.getName() + "\n" + cast.getCharacter());
            // A filmography row (the member's movie credits) opens the movie's details; a long press shows its title.
            com.cynotia.data.local.entity.Media media = new com.cynotia.data.local.entity.Media();
            media.setId(String.valueOf(cast.getId()));
            media.setTitle(cast.getName());
            holder.itemView.setOnClickListener(new anime.details.ui.MultiActionClickListener(2, holder, media));
            holder.itemView.setOnLongClickListener(new app.ui.handlers.LongPressToastListener((app.ui.handlers.MediaHolder) holder, media));
        }
    }
}
