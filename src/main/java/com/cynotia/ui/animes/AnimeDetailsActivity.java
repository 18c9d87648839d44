package com.cynotia.ui.animes;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cynotia.R;
import com.cynotia.data.local.entity.Animes;
import com.cynotia.data.local.entity.History;
import com.cynotia.data.local.entity.Media;
import com.cynotia.databinding.ActivityAnimeDetailsBinding;
import com.cynotia.ui.player.activities.EasyPlexMainPlayer;
import com.cynotia.ui.viewmodels.AnimeViewModel;
import com.cynotia.ui.viewmodels.LoginViewModel;
import com.amazon.device.ads.BannerTaskRunnable;
import com.xw.repo.BubbleSeekBar;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.android.gms.ads.rewarded.RewardedAd;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

import javax.inject.Inject;

import analytics.DialogHelper;
import app.media.playback.PlaybackRequest;
import app.media.response.Episode;
import app.media.sources.ServerSource;
import io.reactivex.disposables.Disposable;
import recycler.DiffListAdapter;
import watchlist.WatchlistResponse;
import anime.details.ui.CommentAddObserver;
import anime.details.ui.ProgressTextUpdater;
import anime.details.ui.QualityProgressUpdater;
import anime.details.ui.RatingProgressUpdater;
import anime.details.ui.ReviewSubmitListener;
import anime.details.ui.SubtitleProgressUpdater;
import anime.details.ui.ToolbarScrollListener;
import app.ui.handlers.RelatedMediaAdapter;
import app.session.AppSession;
import comments.CommentsAdapter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import managers.SessionStore;
import schedulers.IoScheduler;
import dagger.android.AndroidInjection;
import prefs.PrefsKeys;
import repository.ApiClient;
import repository.ApiRepository;
import repository.TokenManager;

/** An anime: poster, genres, rating, views, seasons, related titles, My List and the four-slider rating. */
public class AnimeDetailsActivity extends AppCompatActivity {

    /** The screen's static state, which the first commit's dialog listeners read under these names. */
    public static int requestCode, screenState, selectedPosition, stateFlag;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public AppSession settingsManager;
    @Inject
    public AppSession authManager;
    @Inject
    public ApiRepository mediaRepository;
    @Inject
    public ApiRepository apiRepository;
    @Inject
    public ApiRepository repository;
    @Inject
    public ApiClient apiClient;
    @Inject
    public SessionStore userSession;
    @Inject
    public TokenManager tokenManager;
    @Inject
    public SharedPreferences sharedPreferences;

    public ActivityAnimeDetailsBinding binding;
    public AnimeViewModel animeViewModel;
    public Media media;
    public Animes animeDetail;
    /** The anime's watch history entry, if any (StreamingLiveDataObserver). */
    public History history;
    public String genreName;
    public boolean inFavorites;
    public boolean episodesLoaded;
    public CommentsAdapter commentsAdapter;
    public RelatedMediaAdapter relatedAdapter;
    /** The chosen season's episodes (an anime.details.ui.EpisodeAdapter, set by ServerSelectionListener). */
    public DiffListAdapter episodeAdapter;
    public RewardedAd rewardedAd;
    public MaxAd nativeAd;
    public MaxNativeAdLoader maxNativeAdLoader;
    /** The AdMob interstitial AppUtils.loadInterstitialAd loads for this screen and shows once loaded. */
    public final java.util.concurrent.atomic.AtomicReference<com.google.android.gms.ads.interstitial.InterstitialAd> adsHandler = new java.util.concurrent.atomic.AtomicReference<>();
    public app.callbacks.CastAdapter castAdapter;
    public LoginViewModel loginViewModel;
    /** The licence state: false while the verified token ("brx") still reads its default. */
    public boolean appVerified;
    /** Told when the anime leaves the local My List. */
    public final OnAnimeRemovedListener removedListener = anime -> inFavorites = false;

    public interface OnAnimeRemovedListener {
        void onAnimeRemoved(Animes anime);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_anime_details);
        com.google.android.gms.cast.framework.CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), findViewById(R.id.media_route_button));
        media = getIntent().getParcelableExtra("movie");
        animeViewModel = new ViewModelProvider(this, viewModelFactory).get(AnimeViewModel.class);
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        appVerified = !sharedPreferences.getString(PrefsKeys.getKey(), PrefsKeys.getDefaultValue()).equals(PrefsKeys.getDefaultValue());
        binding.backButton.setOnClickListener(v -> finish());
        binding.relatedRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.relatedRecyclerView.setAdapter(relatedAdapter = new RelatedMediaAdapter(settingsManager, new analytics.DetailsState()));
        binding.castList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.castList.setAdapter(castAdapter = new app.callbacks.CastAdapter(settingsManager, this));
        binding.recyclerViewEpisodes.setLayoutManager(new LinearLayoutManager(this));
        binding.reviewButton.setOnClickListener(v -> showReview());
        binding.reportButton.setOnClickListener(v -> showReport());
        binding.commentsButton.setOnClickListener(v -> showComments());
        binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ToolbarScrollListener(this, media));
        initMovieDetails();
        animeViewModel.loadAnimeDetails(media.getId());
    }

    /**
     * Fills the screen from the anime the view model holds, now and after each reload (a rating reloads it), through
     * the first commit's binding (useragreement c_2 case 3).
     */
    public void initMovieDetails() {
        animeViewModel.animeDetailMutableLiveData.removeObservers(this);
        animeViewModel.animeDetailMutableLiveData.observe(this, new com.paypal.pyplcheckout.ui.feature.useragreement.view.c_2(this, 3));
    }

    /** Once the anime and its episodes are in, the loading view gives way to the content. */
    public void checkAllDataLoaded() {
        if (animeDetail != null && episodesLoaded) {
            new Handler(Looper.getMainLooper()).post(new BannerTaskRunnable(this, 5));
        }
    }

    public void showFavorite() {
        binding.favoriteIcon.setImageResource(inFavorites ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
    }

    /** The four-slider rating: signed-in users only; ReviewSubmitListener sends it and reloads the anime. */
    private void showReview() {
        if (authManager.getAuth().getId() == null) {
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
        Button send = dialog.findViewById(R.id.view_report);
        title.setText(media.getName());
        story.setOnProgressChangedListener(new RatingProgressUpdater(userRating, story, characters, motions, music));
        characters.setOnProgressChangedListener(new QualityProgressUpdater(userRating, story, characters, motions, music));
        motions.setOnProgressChangedListener(new SubtitleProgressUpdater(userRating, story, characters, motions, music));
        music.setOnProgressChangedListener(new ProgressTextUpdater(userRating, story, characters, motions, music));
        send.setOnClickListener(new ReviewSubmitListener(this, media, story, characters, motions, music, dialog));
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * The anime's comments, signed in only: the list and its count fill from the view model; a sent comment goes
     * to CommentAddObserver, which reloads the list into CommentsListObserver.
     */
    private void showComments() {
        if (authManager.getAuth().getId() == null) {
            Toast.makeText(this, R.string.movie_login_required, Toast.LENGTH_SHORT).show();
            return;
        }
        commentsAdapter = new CommentsAdapter();
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_comments);
        RecyclerView commentsList = dialog.findViewById(R.id.rv_comments);
        commentsList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        TextView total = dialog.findViewById(R.id.comment_total);
        EditText message = dialog.findViewById(R.id.comment_message);
        View empty = dialog.findViewById(R.id.no_comment_found);
        String id = media.getId();
        animeViewModel.loadComments(Integer.parseInt(id));
        animeViewModel.commentsLiveData.removeObservers(this);
        animeViewModel.commentsLiveData.observe(this, comments -> {
            commentsAdapter.setComments(comments.getComments(), this, userSession, apiRepository);
            commentsList.setAdapter(commentsAdapter);
            empty.setVisibility(commentsAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            total.setText(commentsAdapter.getItemCount() + " " + getString(R.string.comments_size));
        });
        dialog.findViewById(R.id.add_comment_btn).setOnClickListener(v -> {
            if (message.getText().toString().isEmpty()) {
                Toast.makeText(this, R.string.type_comment, Toast.LENGTH_SHORT).show();
                return;
            }
            apiRepository.commentsApi.addComment(message.getText().toString(), id).subscribeOn(IoScheduler.INSTANCE)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new CommentAddObserver(this, message, id, commentsList));
        });
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /** A report on the anime: the first commit's ActionClickListener mode 0 sends it, ReportSubmitObserver closes the dialog on the answer. */
    public void showReport() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_movie_input);
        EditText message = dialog.findViewById(R.id.et_post);
        dialog.findViewById(R.id.send_button).setOnClickListener(new anime.details.ui.ActionClickListener(this, message, media.getId(), dialog));
        dialog.show();
    }

    /**
     * Plays a history entry (after a rewarded ad where one is due): the entry's episode (its tmdb id; the entry's own
     * id is the anime's) and its servers come from the back end and go to StreamLinksObserver.
     */
    public void playFromHistory(History history, Media media) {
        call(apiRepository.apiService.getEpisodeSources(Integer.parseInt(history.getTmdbId())), new StreamLinksObserver(this, history, media));
    }

    /** Plays the history entry's episode in the app's player, from the first server of the source. */
    public static void playFromHistory(AnimeDetailsActivity activity, History history, ServerSource server, Media media) {
        Episode episode = server.getEpisodes().get(0);
        openStream(activity, episode.getVideos().get(0).getLink(), history, server, media);
    }

    /**
     * Plays a resolved link of the history entry's episode in the app's player, as the episode it is: kept in the
     * history under the anime, its position under the episode.
     */
    public static void openStream(AnimeDetailsActivity activity, String url, History history, ServerSource server, Media media) {
        Episode episode = server.getEpisodes().get(0);
        Intent intent = new Intent(activity, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", PlaybackRequest.create(media.getId(), null, null, "anime", history.getTitle(), url,
                media.getPosterPath(), null, episode.getId(), null, null, null, episode.getName(), null, 0, history.getTmdbId(),
                media.getPremium(), episode.getHls(), null, media.getBackdropPath(), episode.getHasRecap(),
                episode.getSkipRecapStartIn(), null, media.getName(), 0f, null, null, 0));
        intent.putExtra("movie", media);
        activity.startActivity(intent);
    }

    /** The servers of a history entry's episode, offered to the first commit's chooser (PlayerChoiceListener). */
    public static final class StreamLinksObserver implements io.reactivex.functions.Consumer<ServerSource> {
        public final AnimeDetailsActivity activity;
        public final History history;
        public final Media media;

        public StreamLinksObserver(AnimeDetailsActivity activity, History history, Media media) {
            this.activity = activity;
            this.history = history;
            this.media = media;
        }

        @Override
        public void accept(ServerSource stream) {
            if (stream.getEpisodes() == null || stream.getEpisodes().isEmpty() || stream.getEpisodes().get(0).getVideos().isEmpty()) {
                DialogHelper.showNoStreamAvailable(activity);
                return;
            }
            List<app.media.response.StreamLink> videos = stream.getEpisodes().get(0).getVideos();
            CharSequence[] servers = new CharSequence[videos.size()];
            for (int i = 0; i < servers.length; i++) {
                servers[i] = videos.get(i).getServer();
            }
            new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme).setTitle(R.string.source_quality).setCancelable(true)
                    .setItems(servers, new anime.details.ui.PlayerChoiceListener(history, media, this, stream)).show();
        }
    }

    /** The related titles row. */
    public static final class RelatedObserver implements io.reactivex.Observer<ServerSource> {
        public final AnimeDetailsActivity activity;

        public RelatedObserver(AnimeDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
        }

        @Override
        public void onNext(ServerSource related) {
            activity.relatedAdapter.items = related.getItems();
            activity.relatedAdapter.notifyDataSetChanged();
        }

        @Override
        public void onError(Throwable throwable) {
            activity.binding.relatedLayout.setVisibility(View.GONE);
        }

        @Override
        public void onComplete() {
        }
    }

    /** The back end's answer to adding the anime to My List. */
    public static class FavoriteAddedObserver implements io.reactivex.Observer<WatchlistResponse> {
        public final AnimeDetailsActivity activity;
        /** The My List flag that a failed call puts back. */
        private final boolean before;

        public FavoriteAddedObserver(AnimeDetailsActivity activity) {
            this(activity, false);
        }

        protected FavoriteAddedObserver(AnimeDetailsActivity activity, boolean before) {
            this.activity = activity;
            this.before = before;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
        }

        @Override
        public void onNext(WatchlistResponse response) {
            Toast.makeText(activity, response.getMessage(), Toast.LENGTH_SHORT).show();
        }

        /** The call failed: the icon and the flag go back. */
        @Override
        public void onError(Throwable throwable) {
            activity.inFavorites = before;
            activity.showFavorite();
        }

        @Override
        public void onComplete() {
        }
    }

    /** The back end's answer to removing the anime from My List. */
    public static final class FavoriteRemovedObserver extends FavoriteAddedObserver {
        public FavoriteRemovedObserver(AnimeDetailsActivity activity) {
            super(activity, true);
        }
    }

    private final kq.a_2 disposables = new kq.a_2();

    private <T> void call(jq.h_2<T> request, io.reactivex.functions.Consumer<T> onResult) {
        com.adjust.sdk.network.a_2.call(request, onResult, disposables);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.d();
    }
}
