package com.cynotia.ui.seriedetails;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cynotia.R;
import com.cynotia.data.local.entity.History;
import com.cynotia.data.local.entity.Media;
import com.cynotia.data.local.entity.Series;
import com.cynotia.data.model.media.Resume;
import com.cynotia.ui.viewmodels.MovieDetailViewModel;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;


import javax.inject.Inject;

import app.ui.handlers.RelatedMediaAdapter;
import app.session.AppSession;
import app.ui.listeners2.DetailsFragment;
import app.ui.listeners2.SerieRewardedLoadCallback;
import bindings.SerieDetailsBinding;
import comments.CommentsAdapter;
import dagger.android.AndroidInjection;
import managers.SessionStore;
import prefs.PrefsKeys;
import repository.ApiClient;
import repository.ApiRepository;
import repository.TokenManager;

/** A serie: info, seasons in the spinner (a choice rebuilds the episode list), episodes, My List, related, comments. */
public class SerieDetailsActivity extends AppCompatActivity {

    public static int STATE;
    public static int STATE_FLAG;
    public static int REQUEST_CODE;
    public static int screenState;
    public static int state;
    public static int loadCount;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public SharedPreferences preferences;
    @Inject
    public AppSession settingsManager;
    @Inject
    public AppSession authManager;
    @Inject
    public TokenManager tokenManager;
    @Inject
    public SessionStore userSession;
    @Inject
    public ApiRepository repository;
    @Inject
    public ApiRepository mediaRepository;
    @Inject
    public ApiClient apiClient;

    public Context context;
    public SerieDetailsBinding binding;
    public MovieDetailViewModel commentViewModel;
    public com.cynotia.ui.viewmodels.LoginViewModel loginViewModel;
    /** The serie's own view model (reports sent from the report dialog). */
    public com.cynotia.ui.viewmodels.SerieDetailViewModel serieDetailViewModel;
    public Media media;
    public Series series;
    public String genreName;
    public String externalId;
    public CastContext castContext;
    /** The Cast session while a device is connected (SerieDetailsHelper casts through it). */
    public CastSession castSession;
    /** The settings as the history play listeners name them. */
    public AppSession session;
    public AppSession appState;
    public Object playerHandler;
    public Object downloadManager;
    public Object historyManager;
    public DetailsFragment episodesAdapter;
    public CommentsAdapter commentsAdapter = new CommentsAdapter();
    /** The comments dialog last opened; CommentCountObserver writes its total and empty view too. */
    public Dialog commentsDialog;
    public boolean seasonChanged;
    public boolean validated;
    public boolean inFavorites;
    public RelatedMediaAdapter relatedAdapter;
    public app.callbacks.CastAdapter castAdapter;
    public String previewPath;
    public final kq.a_2 disposables = new kq.a_2();
    /** The rewarded ads that unlock an episode for a user who is not subscribed: AdMob's, or AppLovin's. */
    public RewardedAd rewardedAd;
    public MaxRewardedAd interstitialAd;
    /** The AdMob interstitial AppUtils.loadInterstitialAd loads for this screen and shows once loaded. */
    public final java.util.concurrent.atomic.AtomicReference<com.google.android.gms.ads.interstitial.InterstitialAd> adsHolder = new java.util.concurrent.atomic.AtomicReference<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        context = this;
        binding = DataBindingUtil.setContentView(this, R.layout.serie_details);
        media = getIntent().getParcelableExtra("movie");
        commentViewModel = new ViewModelProvider(this, viewModelFactory).get(MovieDetailViewModel.class);
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(com.cynotia.ui.viewmodels.LoginViewModel.class);
        serieDetailViewModel = new ViewModelProvider(this, viewModelFactory).get(com.cynotia.ui.viewmodels.SerieDetailViewModel.class);
        castContext = CastContext.getSharedInstance(this);
        com.google.android.gms.cast.framework.CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), findViewById(R.id.media_route_button));
        session = settingsManager;
        appState = settingsManager;
        binding.backButton.setOnClickListener(new app.ui.listeners2.ExpandClickListener(this, 0));
        binding.relatedRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.relatedRecyclerView.setAdapter(relatedAdapter = new RelatedMediaAdapter(settingsManager, new analytics.DetailsState()));
        binding.castList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.castList.setAdapter(castAdapter = new app.callbacks.CastAdapter(settingsManager, this));
        binding.commentsButton.setOnClickListener(v -> showComments());
        loadRewardedAd();
        refreshDetails();
    }

    /** Loads the rewarded ad of the network the settings name. */
    public void loadRewardedAd() {
        settings.Settings settings = settingsManager.getSettings();
        if (getString(R.string.admob).equals(settings.getAdProvider())) {
            RewardedAd.load(this, settings.getAdUnitIdRewarded(), new AdRequest.Builder().build(), new SerieRewardedLoadCallback(this));
        } else if (getString(R.string.applovin).equals(settings.getAdProvider())) {
            interstitialAd = MaxRewardedAd.getInstance(settings.getApplovinRewardUnitId(), this);
            interstitialAd.loadAd();
        }
    }

    /** A rewarded ad was watched to its end and closed: the next one is loaded. */
    public void continueAfterAd() {
        loadRewardedAd();
    }

    /** The year of a release date such as "2024-05-10". */
    public void showReleaseDate(String releaseDate) throws java.text.ParseException {
        if (releaseDate == null) {
            return;
        }
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTime(new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).parse(releaseDate));
        binding.releaseYearText.setText(String.valueOf(calendar.get(java.util.Calendar.YEAR)));
    }

    /** The episode last watched: the resume button shows its season and episode while it is not watched to the end. */
    public void applyResume(History history, Resume resume) {
        boolean resumable = resume != null && resume.getResumePosition() != null && resume.getMovieDuration() != null
                && resume.getResumePosition() < resume.getMovieDuration();
        binding.resumeButton.setVisibility(resumable ? View.VISIBLE : View.GONE);
        binding.resumeButton.setText(getString(R.string.serie_resume, history.season, history.episodeNumber));
    }

    /** Plays the episode kept in the serie's history (after the ad that unlocked it): its servers go to SerieDetailsHelper. */
    public void playHistory(History history, Media item) {
        for (seasons.MediaSourceGroup season : media.getSeasons()) {
            for (app.media.response.Episode episode : season.getEpisodes()) {
                if (String.valueOf(history.season).equals(season.getSeasonNumber()) && String.valueOf(history.episodeNumber).equals(episode.getEpisodeNumber())) {
                    call(repository.apiService.getEpisodeSources(episode.getId()), new app.ui.listeners2.SerieDetailsHelper(this, history, item));
                }
            }
        }
    }

    /** Plays a link of the history's episode (the first of its source) chosen from its servers, as the episode rows start one (DetailsFragment.SourceSelector.startStream). */
    public static void openStream(SerieDetailsActivity activity, String url, History history, app.media.sources.ServerSource series, Media item) {
        app.media.response.Episode episode = series.getEpisodes().get(0);
        app.media.response.StreamLink link = episode.getVideos().get(0);
        Intent intent = new Intent(activity, com.cynotia.ui.player.activities.EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", app.media.playback.PlaybackRequest.create(item.getId(), null, link.getServer(), "1",
                item.getName() + " : S0" + history.season + "E" + history.episodeNumber + " : " + episode.getName(), url, episode.getStillPath(), null,
                episode.getId(), String.valueOf(history.season), null, null, episode.getName(), link.getServer(), 0, activity.externalId, item.getPremium(),
                link.getHls(), null, item.getPosterPath(), episode.getHasRecap(), episode.getSkipRecapStartIn(), "serie", item.getName(),
                episode.getVoteAverage() == null ? 0f : Float.parseFloat(episode.getVoteAverage()), link.getDrmUuid(), link.getDrmLicenceUri(), link.getDrm()));
        intent.putExtra("movie", item);
        activity.startActivity(intent);
    }

    /** Plays a history entry's episode (the first of its source) again, from its first server. */
    public static void playFromHistory(Context context, History history, app.media.sources.ServerSource series, Media item) {
        openStream((SerieDetailsActivity) context, series.getEpisodes().get(0).getVideos().get(0).getLink(), history, series, item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        castSession = castContext.getSessionManager().getCurrentCastSession();
    }

    /** Asks the back end for the serie (again after a rating). */
    public void refreshDetails() {
        call(repository.apiService.getSerieById(media.getId(), settingsManager.getSettings().getApiKey()), this::bind);
    }

    /** The detail screens' check: while the verified token ("brx") still reads its default, the screen is not validated. */
    public void applySeasonChange() {
        validated = !preferences.getString(PrefsKeys.key(), PrefsKeys.defaultValue()).equals(PrefsKeys.defaultValue());
    }

    /** The serie's screen as the first commit's binder (h_2 kind 3) fills it; the rating, related titles and comments button beside it. */
    private void bind(Media item) {
        new com.paypal.pyplcheckout.ui.feature.home.customviews.h_2(this, 3).onChanged(item);
        externalId = item.getImdbExternalId();
        binding.rateButton.setOnClickListener(new app.listeners.MediaActionClickListener2(this, item, 2));
        call(repository.apiService.getRelated(Integer.parseInt(item.getId()), settingsManager.getSettings().getApiKey()),
                related -> {
                    relatedAdapter.items = related.getItems();
                    relatedAdapter.notifyDataSetChanged();
                });
        if (settingsManager.getSettings().getEnableComments() != 1) {
            binding.commentsButton.setVisibility(View.GONE);
        }
    }

    /** The serie's comments; signed in, a comment is sent (ActionClickListener kind 2) and CommentSentObserver reloads the list; CommentCountObserver fills the count and the empty text, here and in the dialog, on load and after a post. */
    private void showComments() {
        if (tokenManager.getToken().getAccessToken() == null) {
            Toast.makeText(this, R.string.movie_login_required, Toast.LENGTH_SHORT).show();
            return;
        }
        Dialog dialog = commentsDialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_comments);
        RecyclerView commentsList = dialog.findViewById(R.id.rv_comments);
        commentsList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        commentsList.setAdapter(commentsAdapter);
        EditText message = dialog.findViewById(R.id.comment_message);
        dialog.findViewById(R.id.add_comment_btn).setOnClickListener(new app.listeners.ActionClickListener(this, message, media.getId(), commentsList));
        call(repository.apiService.getComments(Integer.parseInt(media.getId()), settingsManager.getSettings().getApiKey()),
                comments -> {
                    commentsAdapter.setComments(comments.getComments(), this, userSession, mediaRepository);
                    commentsAdapter.notifyDataSetChanged();
                    new app.ui.listeners2.CommentCountObserver(this).onNext(comments);
                });
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /** The favourite button's job, for the callers that name it: DetailClickListener kind 1 toggles the title. */
    public void toggleFavorite() {
        new app.details.DetailClickListener(this, media, 1).onClick(binding.favoriteIcon);
    }

    public void showFavorite() {
        binding.favoriteIcon.setImageResource(inFavorites ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
    }

    private <T> void call(jq.h_2<T> request, io.reactivex.functions.Consumer<T> onResult) {
        com.adjust.sdk.network.a_2.call(request, onResult, disposables);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.d();
    }
}
