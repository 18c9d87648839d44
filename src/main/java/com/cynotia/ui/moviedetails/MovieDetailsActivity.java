package com.cynotia.ui.moviedetails;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
import com.cynotia.data.model.certifications.Certification;
import com.cynotia.data.model.credits.Cast;
import com.cynotia.data.model.genres.Genre;
import com.cynotia.data.model.media.Resume;
import com.cynotia.databinding.ActivityMovieDetailBinding;
import com.cynotia.ui.viewmodels.LoginViewModel;
import com.cynotia.ui.viewmodels.MovieDetailViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import analytics.AppUtils;
import app.listeners.CommentCountObserver;
import app.listeners.CommentsUpdateObserver;
import app.listeners.ScrollToolbarListener;
import app.listeners.StateObserver;
import comments.CommentsAdapter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import io.reactivex.android.schedulers.AndroidSchedulers;
import schedulers.IoScheduler;
import app.listeners.RatingAverageListener;
import app.listeners.RatingAverageListenerB;
import app.listeners.RatingAverageListenerC;
import app.listeners.RatingProgressListener;
import app.listeners.ReviewSubmitListener;
import com.xw.repo.BubbleSeekBar;
import analytics.DialogHelper;
import app.listeners.VideoAdCountdownTimer;
import com.applovin.impl.zw_2;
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
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import settings.Settings;
import app.media.playback.PlaybackRequest;
import app.home.MediaRowAdapter;
import app.session.AppSession;
import dagger.android.AndroidInjection;
import managers.SessionStore;
import pq.f_2;
import prefs.PrefsKeys;
import repository.ApiRepository;

/** A movie: play, poster, genres, rating, views, cast, related titles, My List, share, comments, rating and report. */
public class MovieDetailsActivity extends AppCompatActivity {

    public static final int SCREEN_ID = 0;
    public static int initMarker;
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
    public final AdBuilder streamHandler = new AdBuilder(this);
    public RewardedAd rewardedAd;
    public MaxRewardedAd applovinRewardedAd;
    public com.wortise.ads.rewarded.RewardedAd wortiseRewardedAd;
    /** The interstitial AppUtils.loadInterstitialAd loads ahead for this screen. */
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
    public CommentsAdapter commentsAdapter;
    public final MediaRowAdapter relatedAdapter = new MediaRowAdapter();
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
        binding.backButton.setOnClickListener(v -> finish());
        binding.relatedRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.relatedRecyclerView.setAdapter(relatedAdapter);
        binding.castList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.castList.setAdapter(castAdapter = new app.callbacks.CastAdapter(appConfig, this));
        binding.playButton.setOnClickListener(v -> play());
        binding.downloadButton.setOnClickListener(v -> download());
        castSession = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
        loadRewardedAd();
        binding.favoriteIcon.setOnClickListener(v -> toggleFavorite());
        binding.shareButton.setOnClickListener(v -> share());
        binding.commentsButton.setOnClickListener(v -> showComments());
        binding.rateButton.setOnClickListener(v -> showRating());
        binding.reportButton.setOnClickListener(v -> showReport());
        movieDetailViewModel.media.observe(this, this::bind);
        movieDetailViewModel.relatedLiveData.observe(this, related -> {
            List<Media> items = related.getItems() != null ? related.getItems() : new ArrayList<>();
            relatedAdapter.setItems(items);
            // The detail screens' check: while the verified token ("brx") still reads its default, they close.
            if (preferences.getString(PrefsKeys.key(), PrefsKeys.defaultValue()).equals(PrefsKeys.defaultValue())) {
                finishAffinity();
            }
            binding.noRelatedLayout.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        });
        movieDetailViewModel.creditsLiveData.observe(this, credits -> castAdapter.setCasts(credits.getCastList()));
        movieDetailViewModel.reportLiveData.observe(this, report -> Toast.makeText(this, report.getMessage(), Toast.LENGTH_SHORT).show());
        loginViewModel.favoriteLiveData.observe(this, new StateObserver(this, 0));
        loadMovie(media.getId());
    }

    /** Asks the back end for the title (again after a rating). */
    public void loadMovie(String id) {
        movieDetailViewModel.loadMovie(id);
    }

    private void bind(Media item) {
        media = item;
        binding.playButton.setOnClickListener(v -> play());
        download = new Download(item.getId(), item.getImdbExternalId(), item.getBackdropImage(), item.getTitle(), "");
        binding.titleText.setText(item.getTitle());
        try {
            showReleaseYear(item.getReleaseDate());
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        binding.overviewText.setText(item.getOverview());
        AppUtils.loadImage(this, item.getPosterPath(), binding.posterView);
        AppUtils.loadImage(this, item.getBackdropPath(), binding.backdropView);
        List<String> genres = new ArrayList<>();
        if (item.getGenres() != null) {
            for (Genre genre : item.getGenres()) {
                genres.add(genre.getName());
                genreName = genre.getName();
            }
        }
        binding.genreText.setText(String.join(", ", genres));
        binding.ratingBar.setRating(item.getVoteAverage() / 2);
        binding.ratingText.setText(String.valueOf(item.getVoteAverage()));
        if (item.getViews() != null) {
            binding.viewsText.setText(getString(R.string.movie_views, AppUtils.formatCount(Integer.parseInt(item.getViews()))));
        }
        List<Certification> certifications = item.getCertifications();
        if (certifications != null && !certifications.isEmpty()) {
            binding.certificationText.setText(certifications.get(0).getCountryCode() + certifications.get(0).getLabel());
            binding.certificationText.setVisibility(View.VISIBLE);
            binding.certificationLayout.setVisibility(View.VISIBLE);
        }
        binding.premiumBadge.setVisibility(item.getPremium() == 1 ? View.VISIBLE : View.GONE);
        // The trailer (the first commit's listener: none found, or the Wi-Fi rule, then the trailer player).
        binding.castButton.setOnClickListener(new app.listeners.ActionClickListener2(0, this, item));
        // A subscribed account gets no ads: the banner, divider and native ad views are hidden.
        if (zw_2.f(userSession) != 1) {
            AppUtils.loadInterstitialAd(appConfig, this, interstitialAd);
            AppUtils.loadBannerAds(appConfig, this, binding, null, null, null, null);
        } else {
            binding.adBannerLayout.setVisibility(View.GONE);
            binding.adDivider.setVisibility(View.GONE);
            binding.nativeAdLayout.setVisibility(View.GONE);
        }
        if (appConfig.getSettings().downloadEnabled() == 0) {
            binding.downloadIcon.setImageResource(R.drawable.ic_notavailable);
        }
        binding.commentsButton.setVisibility(appConfig.getSettings().getCommentsEnabled() == 1 ? View.VISIBLE : View.GONE);
        if (isFirstLoad) {
            isFirstLoad = false;
            castAdapter.setCasts(item.getCasts());
            if ("IMDB".equals(appConfig.getSettings().getCastProvider()) && item.getImdbExternalId() != null) {
                movieDetailViewModel.loadCredits(item.getId());
            }
            movieDetailViewModel.loadRelated(item.getId());
            if (appConfig.getSettings().getCommentsEnabled() == 1) {
                mediaRepository.apiService.getComments(Integer.parseInt(item.getId()), appConfig.getSettings().apiToken)
                        .subscribeOn(IoScheduler.INSTANCE).observeOn(AndroidSchedulers.mainThread()).subscribe(new CommentCountObserver(this));
            }
            binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollToolbarListener(this, item));
            fetchMovieStatus(item.getId());
        }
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

    /** Where the user stopped in the movie (seconds, kept by the player): the bar and the time left, while it is not watched to the end. */
    public static void updateResumeProgress(MovieDetailsActivity activity, Resume resume) {
        boolean resumable = resume != null && resume.getResumePosition() != null && resume.getMovieDuration() != null
                && resume.getMovieDuration() > 0 && resume.getResumePosition() < resume.getMovieDuration();
        activity.binding.resumeLayout.setVisibility(resumable ? View.VISIBLE : View.GONE);
        if (resumable) {
            activity.binding.resumeTitle.setText(activity.media.getTitle());
            activity.binding.resumeProgressBar.setProgress(resume.getResumePosition() * 100 / resume.getMovieDuration());
            activity.binding.timeRemaining.setText(AppUtils.formatDuration((resume.getMovieDuration() - resume.getResumePosition()) * 1000L, true));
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

    private void toggleFavorite() {
        if (favoritesOnline()) {
            if (inFavorites) {
                apiClient.apiService.removeFavoriteMovie(media.getId()).subscribeOn(IoScheduler.INSTANCE)
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new RemoveWatchlistObserver(this));
            } else {
                apiClient.apiService.addFavoriteMovie(media.getId()).subscribeOn(IoScheduler.INSTANCE)
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new AddWatchlistObserver(this, media));
            }
            inFavorites = !inFavorites;
            showFavorite();
            return;
        }
        if (inFavorites) {
            mediaRepository.favoritesDao.delete(media);
        } else {
            mediaRepository.favoritesDao.insert(media);
        }
        inFavorites = !inFavorites;
        showFavorite();
        Toast.makeText(this, inFavorites ? R.string.movie_added : R.string.movie_removed, Toast.LENGTH_SHORT).show();
    }

    private void showFavorite() {
        binding.favoriteIcon.setImageResource(inFavorites ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
    }

    private void share() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.movie_share_text, media.getTitle()));
        startActivity(Intent.createChooser(intent, getString(R.string.movie_share)));
    }

    /** The comments of a signed-in user's title: CommentsUpdateObserver fills the list and sets the send button. */
    private void showComments() {
        if (!signedIn()) {
            Toast.makeText(this, R.string.movie_login_required, Toast.LENGTH_SHORT).show();
            return;
        }
        billing = new CommentsAdapter();
        commentsAdapter = billing;
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_comments);
        RecyclerView commentsList = dialog.findViewById(R.id.rv_comments);
        commentsList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        commentsList.setAdapter(billing);
        TextView total = dialog.findViewById(R.id.comment_total);
        FloatingActionButton send = dialog.findViewById(R.id.add_comment_btn);
        EditText message = dialog.findViewById(R.id.comment_message);
        LinearLayout empty = dialog.findViewById(R.id.no_comment_found);
        mediaRepository.apiService.getMovieComments(Integer.parseInt(media.getId()), appConfig.getSettings().apiKey)
                .subscribeOn(IoScheduler.INSTANCE).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommentsUpdateObserver(this, empty, total, send, message, media.getId(), commentsList));
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /** Rating: signed-in users rate with the sliders; ReviewSubmitListener sends it and reloads the title. */
    private void showRating() {
        if (!signedIn()) {
            Toast.makeText(this, R.string.review_require_login, Toast.LENGTH_SHORT).show();
            return;
        }
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_review);
        TextView title = dialog.findViewById(R.id.movietitle);
        TextView userRating = dialog.findViewById(R.id.userRating);
        BubbleSeekBar story = dialog.findViewById(R.id.storySeekbar);
        BubbleSeekBar characters = dialog.findViewById(R.id.caractersSeekbar);
        BubbleSeekBar motions = dialog.findViewById(R.id.mottionsdesginSeekbar);
        BubbleSeekBar music = dialog.findViewById(R.id.musicSeekbar);
        motions.setVisibility(View.GONE);
        title.setText(media.getTitle());
        story.setOnProgressChangedListener(new RatingAverageListener(userRating, story, characters, motions, music));
        characters.setOnProgressChangedListener(new RatingAverageListenerB(userRating, story, characters, motions, music));
        motions.setOnProgressChangedListener(new RatingAverageListenerC(userRating, story, characters, motions, music));
        music.setOnProgressChangedListener(new RatingProgressListener(userRating, story, characters, motions, music));
        dialog.findViewById(R.id.view_report).setOnClickListener(new ReviewSubmitListener(this, media, story, characters, motions, music, dialog));
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    private void showReport() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_movie_input);
        EditText message = dialog.findViewById(R.id.et_post);
        dialog.findViewById(R.id.send_button).setOnClickListener(v -> {
            movieDetailViewModel.sendReport(media.getId(), message.getText().toString());
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * The play gate: sign-in when the settings force it, streaming on for the title; a subscriber plays premium titles,
     * an ads-unlock title asks to subscribe or watch an ad, the web pre-roll runs when the settings turn it on.
     */
    private void play() {
        if (appConfig.getSettings().getForceLogin() == 1 && !signedIn()) {
            Toast.makeText(this, R.string.movie_login_required, Toast.LENGTH_SHORT).show();
        } else if (media.getEnableStream() != 1 || media.getVideos() == null || media.getVideos().isEmpty()) {
            DialogHelper.showNoStreamAvailable(this);
        } else if (media.getPremium() == 1 && zw_2.f(userSession) == 1) {
            onLoadStream(media);
        } else if (media.getEnableAdsUnlock() == 1) {
            if (zw_2.f(userSession) == 1 && media.getPremium() == 0) {
                onLoadStream(media);
            } else {
                showSubscribeDialog(media, true);
            }
        } else if (media.getPremium() == 1) {
            DialogHelper.showPremiumRequired(this);
        } else if (appConfig.getSettings().getEnableWebview() == 1 && zw_2.f(userSession) == 0) {
            Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.episode_webview);
            dialog.setCancelable(false);
            hideTimer = new VideoAdCountdownTimer(this, dialog, media).start();
            dialog.show();
        } else {
            onLoadStream(media);
        }
    }

    /**
     * The download gate, as the first commit's movie download listener has it: the global switch, the title's flag,
     * the link list (stream links unless the settings keep separate download links), then the access policy: Free
     * for all, PremuimOnly and WithAdsUnlock for subscribers; others get the premium prompt or, for WithAdsUnlock, a
     * rewarded ad.
     */
    private void download() {
        settings.Settings settings = appConfig.getSettings();
        List<MediaLink> links = settings.useStreamLinks() == 1 ? media.getVideos() : media.downloadLinks();
        boolean subscribed = networkStatus.getUserInfo() != null && networkStatus.getUserInfo().getPremium() == 1;
        if (settings.downloadEnabled() == 0) {
            DialogHelper.showMessage(this, getString(R.string.download_disabled));
        } else if (media.downloadable() == 0) {
            Toast.makeText(this, R.string.download_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
        } else if (links == null || links.isEmpty()) {
            DialogHelper.showMessage(this, getString(R.string.about_no_stream_download));
        } else if ("Free".equals(settings.accessType()) || (subscribed && ("PremuimOnly".equals(settings.accessType()) || "WithAdsUnlock".equals(settings.accessType())))) {
            showDownloadsDialog(links);
        } else if ("PremuimOnly".equals(settings.accessType())) {
            DialogHelper.showPremiumRequired(this);
        } else if ("WithAdsUnlock".equals(settings.accessType())) {
            showSubscribeDialog(links);
        }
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

    private void choose(List<String> labels, java.util.function.IntConsumer onPick) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_streams);
        LinearLayout list = dialog.findViewById(R.id.streams_list);
        for (int i = 0; i < labels.size(); i++) {
            int index = i;
            Button row = new Button(this);
            row.setText(labels.get(i));
            row.setOnClickListener(v -> {
                dialog.dismiss();
                onPick.accept(index);
            });
            list.addView(row);
        }
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /** WithAdsUnlock for a user who is not subscribed: a rewarded ad unlocks the title's download links. */
    public void showSubscribeDialog(List<MediaLink> links) {
        choose(java.util.Collections.singletonList(getString(R.string.download_watch_ad)), which ->
                RewardedAd.load(this, appConfig.getSettings().getAdmobRewardUnitId(), new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                        rewardedAd.show(MovieDetailsActivity.this, reward -> showDownloadsDialog(links));
                    }
                }));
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
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_bottom_stream);
        dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(new StreamDialogClickListener(dialog, item, this, link, url));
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

    /** Loads the link on the connected Cast device. */
    public void startStreamCasting(Media item, String url) {
        MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        metadata.putString(MediaMetadata.KEY_TITLE, item.getTitle());
        ((CastSession) castSession).getRemoteMediaClient().load(new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setContentType("video/*").setMetadata(metadata).build());
    }

    /** Not subscribed: watch an ad to play, or subscribe. */
    public void showSubscribeDialog(Media item, boolean playNow) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_subscribe);
        dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new RewardedAdClickListener(this, item, playNow, dialog));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 0));
        dialog.show();
    }

    /** The download links of the title, as the download button offers them (after a rewarded ad here). */
    public void showDownloadsDialog(Media item) {
        showDownloadsDialog(item.downloadLinks());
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
        f_2<T> disposable = new f_2<>(onResult, throwable -> {
        });
        com.adjust.sdk.network.a_2.e(request.e(br.a_2.b)).a(disposable);
        disposables.c(disposable);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also on the way back from the player, which keeps the position on this device.
        updateResumeProgress(this, mediaRepository.resumeDao.getResume(Integer.parseInt(media.getId())).getValue());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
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
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Cast cast = casts.get(position);
            ((TextView) holder.itemView).setText(cast.getName() + "\n" + cast.getCharacter());
        }
    }
}
