package com.cynotia.ui.player.activities;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.cynotia.R;
import com.cynotia.data.local.entity.History;
import com.cynotia.data.local.entity.Media;
import com.cynotia.data.model.media.Resume;
import com.cynotia.databinding.ActivityEasyplexPlayerBinding;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ads.EpisodeAdapter;
import app.ads.EpisodeAdapter2;
import app.ads.ServerAdapter;
import app.hosts.models.QualityOption;
import app.media.extractor.AdBuilder;
import app.media.links.MediaLink;
import app.media.playback.PlaybackRequest;
import app.media.sources.ServerSource;
import app.player.PlayerDialogHolder;
import app.player.PlayerEventLogger;
import app.player.SpeedSelectionListener;
import app.player.TrackSelectionDialog;
import app.media.response.Episode;
import app.player.listeners.AdOptionClickListener;
import app.player.listeners.AdsLoader2;
import app.player.listeners.PlayerConfigHost;
import app.player.listeners.PlayerDismissListener;
import app.player.listeners.QualityClickListener;
import app.player.listeners.ServerClickListener;
import app.player.listeners.EpisodeSelectedListener;
import app.player.listeners.MediaObserver;
import app.player.listeners.SubtitleJob;
import app.player.listeners.SubtitleSelectCallback;
import app.player.listeners.SubtitleSubscriber;
import app.media.response.StreamLink;
import app.session.AppSession;
import config.PlayerConfig;
import controller.PlayerController;
import injection.ActivityInjector;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import repository.ApiRepository;
import seasons.MediaSourceGroup;
import repository.TokenManager;

/**
 * The in-app player. Started with the key of a PlaybackRequest ("easyplex_media_key") and the Media
 * ("movie"); plays the request's stream through ExoPlayer, starts where the user stopped last time,
 * records the title in the watch history and keeps the position (on the device and on the back end).
 */
public class EasyPlexMainPlayer extends AdsLoader2 implements PlayerConfigHost, app.ads.PlayerListener {

    public static int instanceCount;
    public static int requestCode;
    public static int stateFlag;
    public static int STATE;

    @Inject public AppSession settingsManager;
    @Inject public managers.SessionStore authManager;
    @Inject public TokenManager tokenManager;
    @Inject public ApiRepository mediaRepository;
    @Inject public SharedPreferences preferences;

    public PlayerController controller;
    public PlayerConfig playerConfig;
    /** The key of the request being played; callers set it under both names. */
    public String playbackRequest;
    public String currentMedia;
    public Media media;
    public int selectedPosition;
    public int genrePosition;
    /** The genre whose titles the in-player list shows. */
    public final MutableLiveData<String> genreQuery = new MutableLiveData<>();
    public ApiRepository apiRepository;
    /** The player the subtitle and server callbacks refresh: this screen's own state. */
    public PlayerConfig playerActivity;
    public PlayerConfig linkedPlayer;
    /** A player this one was opened from (none: this screen plays on its own). */
    public EasyPlexMainPlayer parentPlayer;
    public Dialog activeDialog;
    public ServerAdapter serverAdapter;
    public EpisodeAdapter episodeAdapter;
    /** The title's subtitle tracks as rows in the controls. */
    public EpisodeAdapter2 subtitleAdapter;
    /** The movie list shown in the player (genre browsing); its rows call back into the player. */
    public app.ads.MovieListAdapter movieListAdapter;
    public final app.ads.PlayerListener mediaGenerator = this;
    /** The serie playing, with its seasons (for the next episode). */
    public Media serie;
    /** What is playing (video URL, title, poster), for the external-player hand-off. */
    public PlaybackRequest mediaModel;
    /** This screen, under the names the subtitle callbacks reach it by. */
    public EasyPlexMainPlayer playerInstance;
    public EasyPlexMainPlayer mainPlayer;
    public StyledPlayerControlView playerControls;
    /** The AppLovin interstitial shown before a server switch (the same ad is loaded again after). */
    public MaxInterstitialAd applovinAd;
    public MaxInterstitialAd adLoader;
    public InterstitialAd interstitialAd;
    public ExoPlayer exoPlayer;
    /** The last position kept for what is playing. */
    public Resume resume;
    /** Where the ad SDKs reach the screen showing them. */
    public final AppServices appServices = new AppServices();

    public final CompositeDisposable disposables = new CompositeDisposable();
    private final ExecutorService io = Executors.newSingleThreadExecutor();
    /** The request on screen (callers may set playbackRequest to the next one before asking for it). */
    private PlaybackRequest playing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInjector.inject(this);
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_easyplex_player, null);
        setContentView(root);
        binding = new ActivityEasyplexPlayerBinding(root);
        controller = new PlayerController(this, binding.playerView, preferences);
        controller.player.addAnalyticsListener(new PlayerEventLogger());
        playerConfig = new PlayerConfig(controller);
        // The speed label (SpeedSelectionListener sets it) shows on the speed button.
        playerConfig.speedLabel.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                binding.speedButton.setText(playerConfig.speedLabel.value);
            }
        });
        exoPlayer = controller.player;
        playerActivity = linkedPlayer = playerConfig;
        playerInstance = mainPlayer = this;
        playerHolder = new SubtitleSubscriber(this);
        subtitleAdapter = new EpisodeAdapter2(this);
        binding.subtitlesRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.subtitlesRecyclerView.setAdapter(subtitleAdapter);
        playerControls = binding.playerView.findViewById(com.google.android.exoplayer2.ui.R.id.exo_controller);
        apiRepository = mediaRepository;
        binding.playButton.setOnClickListener(v -> controller.player.play());
        binding.retryButton.setOnClickListener(v -> startPlayback(playbackRequest));
        binding.serversButton.setOnClickListener(v -> showServers());
        binding.subtitlesButton.setOnClickListener(v -> showSubtitleList());
        binding.speedButton.setOnClickListener(v -> showSpeedDialog());
        binding.tracksButton.setOnClickListener(v -> showTrackDialog());
        binding.externalButton.setOnClickListener(new app.click.ClickDispatcher(this, 1));
        com.google.android.gms.cast.framework.CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), findViewById(R.id.media_route_button));
        binding.nextButton.setOnClickListener(v -> playNextEpisode());
        binding.playerView.setControllerVisibilityListener(
                (StyledPlayerView.ControllerVisibilityListener) visibility -> binding.overlayLayout.setVisibility(visibility));
        controller.player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                if (state == Player.STATE_ENDED && preferences.getBoolean("autoplay_check", true)) playNextEpisode();
            }
        });
        String rewardUnit = settingsManager.getSettings().getApplovinRewardUnitId();
        if (rewardUnit != null && !rewardUnit.isEmpty()) {
            applovinAd = adLoader = new MaxInterstitialAd(rewardUnit, this);
            applovinAd.loadAd();
        }
        media = getIntent().getParcelableExtra("movie");
        playbackRequest = currentMedia = getIntent().getStringExtra("easyplex_media_key");
        startPlayback(playbackRequest);
        loadSubtitles();
        loadEpisodes();
    }

    /** A serie's seasons or an anime's server groups fill the spinner; the pick lists its episodes to switch to (a movie: the genres, to browse). */
    public void loadEpisodes() {
        PlaybackRequest request = PlaybackRequest.get(playbackRequest);
        if (request == null || request.mediaId == null) return;
        if ("1".equals(request.mediaType)) {
            binding.episodesLayout.setVisibility(View.VISIBLE);
            disposables.add(mediaRepository.apiService.getMedia(request.mediaId, "serie")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(m -> {
                        serie = m;
                        binding.serverSpinner.setItem(m.getSeasons());
                        binding.serverSpinner.setOnItemSelectedListener(new EpisodeSelectedListener(this, m));
                    }, e -> { }));
            // The genre spinner browses the series of a genre in the player's list.
            mediaRepository.apiService.getGenres(settingsManager.getSettings().apiKey).e(br.a_2.b).c(iq.b_2.a())
                    .a(new app.player.listeners.GenresObserver2(this));
        } else if ("0".equals(request.mediaType)) {
            // The genre spinner browses the movies of a genre in the player's list.
            mediaRepository.apiService.getGenres(settingsManager.getSettings().apiKey)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new app.player.listeners.GenresObserver(this));
        } else if ("anime".equals(request.mediaType)) {
            binding.episodesLayout.setVisibility(View.VISIBLE);
            mediaRepository.apiService.getMedia(request.mediaId, "anime")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MediaObserver(this));
        }
    }

    @Override
    public PlayerConfig getPlayerController() {
        return playerConfig;
    }

    @Override
    public PlayerConfig getPlayerConfig() {
        return playerConfig;
    }

    public PlayerConfig playerConfig() {
        return playerConfig;
    }

    /** What is playing, as the player's state. */
    public PlayerConfig getCurrentMedia() {
        return playerConfig;
    }

    public void closeOverlay() {
        onCloseClicked();
    }

    /** The dialog over the player is being closed: the controls come back. */
    public void onOverlayAction() {
        controller.onOverlayAction();
    }

    /** Plays the request kept under this key, from the position kept for it, and records it in the history. */
    public void startPlayback(String key) {
        PlaybackRequest request = PlaybackRequest.get(key);
        if (request == null) return;
        // The same title or episode again (another subtitle, server or track): it goes on where it is.
        boolean same = playing != null && controller.player.getCurrentMediaItem() != null
                && java.util.Objects.equals(resumeId(playing), resumeId(request));
        if (!same && playing != null) saveResume();
        playing = request;
        playbackRequest = currentMedia = key;
        playerConfig.load(request);
        mediaModel = request;
        if (same) {
            controller.play(request, controller.getPosition());
            return;
        }
        playerConfig.resetState();
        addToHistory(request);
        String id = resumeId(request);
        if (id == null || signedInId() == null) {
            seekLocal(request, id);
            return;
        }
        disposables.add(mediaRepository.apiService.getResume(id, profileId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resume -> controller.play(request, startOf(resume)), e -> seekLocal(request, id)));
    }

    private void seekLocal(PlaybackRequest request, String id) {
        Resume resume = null;
        if (id != null && id.matches("\\d+")) {
            resume = mediaRepository.resumeDao.getResume(Integer.parseInt(id)).getValue();
        }
        if (request.episodeId != null) {
            controller.play(request, startOf(resume));
            return;
        }
        // A title's position is kept under its own id: useragreement b_2 seeks there (this device's, not watched to the end).
        controller.play(request, 0);
        new com.paypal.pyplcheckout.ui.feature.useragreement.view.b_2(this, 2).onChanged(startOf(resume) == 0 ? null : resume);
    }

    private static long startOf(Resume resume) {
        if (resume == null || resume.getResumePosition() == null) return 0;
        Integer duration = resume.getMovieDuration();
        // A title watched to the end starts again.
        if (duration != null && duration > 0 && resume.getResumePosition() >= duration - 5000) return 0;
        return resume.getResumePosition();
    }

    /** The id a position is kept under: the episode's for an episode, else the title's. */
    static String resumeId(PlaybackRequest request) {
        if (request.episodeId != null) return String.valueOf(request.episodeId);
        return request.mediaId;
    }

    private Integer signedInId() {
        return settingsManager == null || settingsManager.getAuth() == null ? null : settingsManager.getAuth().getId();
    }

    private String profileId() {
        return settingsManager.getProfile() == null || settingsManager.getProfile().getId() == null
                ? null : String.valueOf(settingsManager.getProfile().getId());
    }

    private void addToHistory(PlaybackRequest request) {
        if (request.mediaId == null || "trailer".equals(request.mediaType)) return;
        String poster = media != null ? media.getPosterPath() : request.posterUrl;
        String backdrop = media != null ? media.getBackdropPath() : null;
        // An episode's row is kept under its title's id with the episode's id (its position's key) as tmdb id.
        History history = new History(request.mediaId, request.episodeId != null ? resumeId(request) : request.tmdbId == null ? request.mediaId : request.tmdbId,
                poster, request.title, backdrop, null);
        history.type = request.mediaType;
        // The history row's play gate (MediaActionClickListener 3) reads it.
        history.setPremium(request.premium);
        // A serie's episode keeps its season and number: the serie's resume button shows and replays them.
        if ("1".equals(request.mediaType) && request.episodeId != null && media != null && media.getSeasons() != null) {
            for (MediaSourceGroup season : media.getSeasons()) {
                for (Episode episode : season.getEpisodes()) {
                    if (request.episodeId.equals(episode.getId())) {
                        history.season = Integer.parseInt(season.getSeasonNumber());
                        history.episodeNumber = Integer.parseInt(episode.getEpisodeNumber());
                    }
                }
            }
        }
        // Kept for the main account under its id, else for the profile chosen (HistorySaveTask removes it so).
        Integer owner = preferences.getBoolean("main_account", false) ? signedInId()
                : settingsManager.getProfile() == null ? null : settingsManager.getProfile().getId();
        if (owner != null) history.setUserMainId(owner);
        io.execute(() -> mediaRepository.historyDao.insert(history));
    }

    /** Keeps where the user is (position and duration in milliseconds): on the device, and on the back end for a signed-in user. */
    public void saveResume() {
        PlaybackRequest request = playing;
        if (request == null || controller == null) return;
        String id = resumeId(request);
        if (id == null || "trailer".equals(request.mediaType)) return;
        long position = controller.getPosition();
        long duration = controller.getDuration();
        resume = new Resume(id, (int) position, (int) duration, signedInId(), profileId());
        // Kept on this device: the resume rows that read the device's positions show only this device's.
        resume.setDeviceId(analytics.AppUtils.getDeviceId(this));
        mediaRepository.resumeDao.save(resume);
        if (signedInId() != null) {
            mediaRepository.apiService.saveResume(id, profileId(), position, duration)
                    .subscribeOn(Schedulers.io())
                    .subscribe(r -> { }, e -> { });
        }
    }

    /**
     * Lists the title's subtitles; SubtitleJob picks the default language's (subs_default_lang; else the first),
     * downloads a zipped one to subs.zip, unzips it to 1.srt/1.vtt/1.ass in the data folder and loads it.
     */
    public void loadSubtitles() {
        PlaybackRequest request = PlaybackRequest.get(playbackRequest);
        if (request == null || request.mediaId == null || mediaRepository == null) return;
        String language = preferences.getString("subs_default_lang", "English");
        disposables.add(mediaRepository.apiService.getMedia(request.mediaId, mediaKind(request.mediaType))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(m -> {
                    if (m.getSubtitles() != null && !m.getSubtitles().isEmpty()) {
                        new app.player.listeners.ObserverAdapter(this, 0).onChanged(m);
                        binding.subtitlesLayout.setVisibility(View.VISIBLE);
                    }
                    new SubtitleJob(this, language).onNext(m);
                }, e -> { }));
        if (request.episodeId == null) return;
        // An episode (from a details screen or the history) gets its own tracks as one switched in the player does:
        // those of the server it plays (the first server when the request names none).
        disposables.add(mediaRepository.apiService.fetchSources(request.episodeId, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(source -> {
                    List<StreamLink> links = source.getEpisodes().get(0).getVideos();
                    StreamLink link = links.get(0);
                    for (StreamLink other : links) {
                        if (other.getServer() != null && other.getServer().equals(request.server)) link = other;
                    }
                    pickEpisodeSubtitle(link);
                }, e -> { }));
    }

    /** An episode's own subtitles: the default language's (else the first) is loaded, by SubtitleSelectCallback (by SubtitleFetchObserver for an anime). */
    @SuppressWarnings("unchecked")
    public void pickEpisodeSubtitle(StreamLink link) {
        if (link.getEpisodeStream() == null || link.getEpisodeStream().isEmpty()) return;
        String language = preferences.getString("subs_default_lang", "English");
        PlaybackRequest request = PlaybackRequest.get(playbackRequest);
        if (request != null && "anime".equals(request.mediaType)) {
            // An anime episode's tracks: SubtitleFetchObserver downloads a zipped one and unzips it by its type.
            Observable.just(link).subscribe(new app.player.listeners.SubtitleFetchObserver(this, language));
            return;
        }
        Observable.just(link).subscribe(new SubtitleSelectCallback(this, language));
    }

    static String mediaKind(String type) {
        if ("1".equals(type)) return "serie";
        if ("0".equals(type)) return "movie";
        return type == null ? "movie" : type;
    }

    /** Plays server index of the list (after an ad, or straight away): the current request with its link; an embed server opens the embed page. */
    public void playWithAd(ServerSource source, int index) {
        playServer(source, index);
    }

    public void playWithoutAd(ServerSource source, int index) {
        playServer(source, index);
    }

    public void playWithDefaultPlayer(ServerSource source, int index) {
        playServer(source, index);
    }

    public void playWithAlternatePlayer(ServerSource source, int index) {
        playServer(source, index);
    }

    private void playServer(ServerSource source, int index) {
        PlaybackRequest r = PlaybackRequest.get(playbackRequest);
        if (r == null || source == null || source.getServers() == null || index >= source.getServers().size()) return;
        MediaLink link = source.getServers().get(index);
        if (link.getEmbed() == 1) {
            startActivity(new Intent(this, EmbedActivity.class).putExtra("link", link.getLink()));
            return;
        }
        if (link.getSupportedHosts() == 1) {
            // On a supported host: its qualities, the pick played by QualityClickListener (a serie's episode),
            // ServerClickListener (an anime's) or as the server's link (a movie).
            Episode episode = r.episodeId != null ? source.getEpisodes().get(0) : null;
            AdBuilder builder = new AdBuilder(this);
            builder.callback = new AdBuilder.ActionCallback() {
                @Override
                public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multiple) {
                    String[] names = new String[qualities.size()];
                    for (int i = 0; i < names.length; i++) names[i] = qualities.get(i).quality;
                    activeDialog = new AlertDialog.Builder(EasyPlexMainPlayer.this).setItems(names, episode == null
                            ? (DialogInterface.OnClickListener) (d, i) -> playLink(r, link, qualities.get(i).url) : "anime".equals(r.mediaType)
                            ? new ServerClickListener(new QualitySelector(), link.getServer(), r.title, qualities, episode.getStillPath(), episode.getId(),
                                    source, 0, link.getHls(), 0, 0, link.getDrmUuid(), link.getDrmLicenseUri(), link.getDrm())
                            : new QualityClickListener(new PlayerOwner(), link.getServer(), r.title, qualities, source, 0, r.genre,
                                    link.getHls(), 0, 0, link.getDrmUuid(), link.getDrmLicenseUri(), link.getDrm())).show();
                }

                @Override
                public void onError() {
                }
            };
            builder.resolve(link.getLink());
            return;
        }
        playLink(r, link, link.getLink());
    }

    private void playLink(PlaybackRequest r, MediaLink link, String url) {
        startPlayback(PlaybackRequest.create(r.mediaId, r.subtitleLanguage, link.getServer(), r.mediaType, r.title,
                url, r.posterUrl, r.subtitlePath, r.episodeId, r.seasonNumber, r.seasonId, r.genre,
                r.episodeName, r.sourceName, r.episodePosition, r.tmdbId, r.premium, link.getHls(), r.sourceTag,
                r.coverPath, r.hasRecap, r.skipRecapStartIn, r.category, r.serieName, r.voteAverage, r.drmUuid,
                r.drmLicenseUri, r.drm));
    }

    public void playEpisode(String key) {
        startPlayback(key);
    }

    public void playRequest(String key) {
        playEpisode(key);
    }

    public void replaceMedia(String key) {
        startPlayback(key);
    }

    /** A subtitle was picked: the picker closes while it loads. */
    public void onSubtitleSelected() {
        binding.subtitlesLayout.setVisibility(View.GONE);
    }

    /** Offers the playback speeds; the pick applies to the player and shows in the speed label. */
    /** Opens the downloads tab of the main screen (a download's dialog over the player is closed by the caller). */
    public void openDownloads() {
        startActivity(new android.content.Intent(this, com.cynotia.ui.base.BaseActivity.class).putExtra("tab", R.id.navigation_downloads));
    }

    public void showSpeedDialog() {
        ArrayList<Float> speeds = new ArrayList<>(Arrays.asList(0.5f, 0.75f, 1f, 1.25f, 1.5f, 2f));
        ArrayList<String> labels = new ArrayList<>(Arrays.asList("0.5x", "0.75x", "Normal", "1.25x", "1.5x", "2x"));
        PlayerDialogHolder holder = new PlayerDialogHolder();
        holder.playerRef = new WeakReference<>(controller.player);
        holder.pageRef = new WeakReference<>(this);
        new AlertDialog.Builder(this).setItems(labels.toArray(new String[0]), new SpeedSelectionListener(holder, speeds, labels)).show();
    }

    /** Audio and subtitle tracks of the stream; the pick applies to the player. */
    public void showTrackDialog() {
        TrackSelectionDialog.create(controller.player, controller.player::setTrackSelectionParameters)
                .show(getSupportFragmentManager(), "tracks");
    }

    /** The subtitles the back end has for this title, to pick from (SubtitleSubscriber shows the list). */
    public void showSubtitleList() {
        PlaybackRequest request = PlaybackRequest.get(playbackRequest);
        if (request == null || request.mediaId == null) return;
        mediaRepository.apiService.getSubtitles(request.mediaId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubtitleSubscriber(this));
    }

    public class AppServices {
        public AppServices getContextHolder() {
            return this;
        }

        public EasyPlexMainPlayer getActivity() {
            return EasyPlexMainPlayer.this;
        }
    }

    /**
     * The title's servers (an episode's: its own, with the episode); picking one switches to it, after an ad
     * (AdOptionClickListener, the network the settings name) when the settings ask for ads to unlock.
     */
    public void showServers() {
        PlaybackRequest request = PlaybackRequest.get(playbackRequest);
        if (request == null || request.mediaId == null) return;
        Observable<ServerSource> sources = request.episodeId != null
                ? mediaRepository.apiService.fetchSources(request.episodeId, null)
                : mediaRepository.apiService.getMedia(request.mediaId, mediaKind(request.mediaType)).map(m -> ServerSource.ofServers(m.getVideos()));
        disposables.add(sources
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(source -> {
                    if (source.getServers() == null || source.getServers().isEmpty()) return;
                    String[] names = new String[source.getServers().size()];
                    for (int i = 0; i < names.length; i++) names[i] = source.getServers().get(i).getServer();
                    activeDialog = new AlertDialog.Builder(this).setItems(names, (d, i) -> switchServer(source, i)).show();
                }, e -> { }));
    }

    void switchServer(ServerSource source, int index) {
        if (settingsManager.getSettings().getWatchAdsToUnlock() != 1) {
            playWithoutAd(source, index);
            return;
        }
        Dialog dialog = new Dialog(this);
        Button watch = new Button(this);
        watch.setText(R.string.player_watch_ad);
        watch.setOnClickListener(new AdOptionClickListener(this, source, index, dialog));
        dialog.setContentView(watch);
        dialog.setOnDismissListener(new PlayerDismissListener(this));
        activeDialog = dialog;
        dialog.show();
    }

    /** The episode after the one playing, in its season or the next season's first. */
    public void playNextEpisode() {
        PlaybackRequest request = PlaybackRequest.get(playbackRequest);
        if (request == null || request.episodeId == null || serie == null || serie.getSeasons() == null) return;
        List<MediaSourceGroup> seasons = serie.getSeasons();
        for (int s = 0; s < seasons.size(); s++) {
            List<Episode> episodes = seasons.get(s).getEpisodes();
            for (int e = 0; episodes != null && e < episodes.size(); e++) {
                if (!request.episodeId.equals(episodes.get(e).getId())) continue;
                MediaSourceGroup group = seasons.get(s);
                Episode next = null;
                if (e + 1 < episodes.size()) {
                    next = episodes.get(e + 1);
                } else if (s + 1 < seasons.size() && seasons.get(s + 1).getEpisodes() != null && !seasons.get(s + 1).getEpisodes().isEmpty()) {
                    group = seasons.get(s + 1);
                    next = group.getEpisodes().get(0);
                }
                if (next == null) return;
                EpisodeAdapter adapter = new EpisodeAdapter(request.mediaId, group.getEpisodesNumber(), group.getSourceId(),
                        group.getTypeName(), playerActivity, settingsManager, authManager, tokenManager, mediaRepository, this);
                new EpisodeAdapter.StreamItemHolder(adapter).playStream(next, group.getEpisodes().indexOf(next), this);
                return;
            }
        }
    }

    /** Holds the player for the episode quality dialog of a serie. */
    public class PlayerOwner {
        public EasyPlexMainPlayer getPlayer() {
            return EasyPlexMainPlayer.this;
        }
    }

    /** Holds the player for the episode server dialog of an anime. */
    public class QualitySelector {
        public final EasyPlexMainPlayer outer = EasyPlexMainPlayer.this;
    }

    public void playFromList(String key) {
        startPlayback(key);
    }

    public void prepareSubtitles() {
        playerConfig.refreshSubtitles();
    }

    public void onSubtitleChosen() {
        binding.subtitlesLayout.setVisibility(View.GONE);
    }

    public void hideControls() {
        binding.overlayLayout.setVisibility(View.GONE);
        playerConfig.setControllerVisible(false);
    }

    /** An ad is about to show: playback waits. */
    public void prepareForAd() {
        controller.player.pause();
    }

    public void onMediaPicked() {
        binding.overlayLayout.setVisibility(View.GONE);
    }

    public void pausePlayback() {
        controller.player.pause();
    }

    public void clearPlayerState() {
        playerConfig.clearPlaybackState();
    }

    public void onCloseClicked() {
        binding.overlayLayout.setVisibility(View.GONE);
        binding.overlay.setVisibility(View.GONE);
        playerConfig.setControllerVisible(true);
    }

    public void playWithSubtitle(String key) {
        startPlayback(key);
    }

    public void updatePlayback(String key) {
        startPlayback(key);
    }

    public void loadRequest(String key) {
        startPlayback(key);
    }

    public void loadPlaybackRequest(String key) {
        startPlayback(key);
    }

    @Override
    protected void onPause() {
        saveResume();
        controller.player.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        disposables.dispose();
        controller.release();
        io.shutdown();
        super.onDestroy();
    }
}
