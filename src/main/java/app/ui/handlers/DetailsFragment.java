package app.ui.handlers;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.cynotia.R;
import com.cynotia.data.local.entity.Animes;
import com.cynotia.data.local.entity.Media;
import com.cynotia.data.local.entity.Series;
import com.cynotia.data.model.featureds.Featured;
import com.cynotia.ui.animes.AnimeDetailsActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;
import java.util.List;

import analytics.AppUtils;
import analytics.DialogHelper;
import app.listeners.DetailClickListener;
import app.hosts.models.QualityOption;
import app.media.extractor.AdBuilder;
import app.media.links.MediaLink;
import app.media.response.Episode;
import app.media.response.StreamLink;
import app.session.AppSession;
import app.ui.listeners2.MxPlayerOptionListener;
import app.ui.listeners2.VlcOptionListener;
import bindings.ItemFeaturedBinding;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import managers.SessionStore;
import repository.ApiRepository;
import repository.TokenManager;
import mainthread.MainScheduler;
import menus.CastMenuFactory;
import queue.CastQueueManager;
import schedulers.IoScheduler;
import settings.Settings;
import watchlist.WatchlistResponse;

/**
 * The featured carousel's adapter: each featured title shows its poster, name and My List state; a tap
 * opens its details screen. Its holder plays a title, behind the rewarded ad of the network the settings name.
 */
public final class DetailsFragment extends RecyclerView.Adapter<DetailsFragment.FeaturedHolder> {
    public List<Featured> items = new ArrayList<>();
    public Context context;
    public final ApiRepository repository;
    public final AppSession appSession;
    /** The settings as the featured listeners name them. */
    public final AppSession session;
    public final SessionStore authManager;
    public final TokenManager tokenManager;
    public final SharedPreferences preferences;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /** The serie kept for the local My List. */
    public Series series;
    /** The web pre-roll's countdown, and whether its page is loaded already. */
    public CountDownTimer countDownTimer;
    public boolean webViewLoaded;
    /** The rewarded ads of AppLovin MAX, AdMob and Wortise. */
    public MaxRewardedAd appLovinAd;
    public RewardedAd rewardedAd;
    public com.wortise.ads.rewarded.RewardedAd wortiseAd;
    /** The key of the last request handed to the player (PlaybackRequest.create). */
    public String playbackRequest;
    public String mediaGenre;
    /** Resolves links on supported hosts into their qualities. */
    public AdBuilder adBuilder;
    /** The home screen whose carousel auto-scroll restarts after a rewarded ad (the settings' notify-after-reward). */
    public app.home.HomeFragment adTracker;

    public DetailsFragment(ApiRepository repository, AppSession appSession, SessionStore authManager, TokenManager tokenManager, SharedPreferences preferences) {
        this.repository = repository;
        this.appSession = appSession;
        this.session = appSession;
        this.authManager = authManager;
        this.tokenManager = tokenManager;
        this.preferences = preferences;
    }

    public void setItems(List<Featured> list) {
        items = list != null ? list : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public FeaturedHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        if (adBuilder == null) adBuilder = new AdBuilder(context);
        return new FeaturedHolder(new ItemFeaturedBinding(LayoutInflater.from(context).inflate(R.layout.item_featured, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull FeaturedHolder holder, int position) {
        Featured featured = items.get(position);
        holder.binding.title.setText(featured.getTitle());
        AppUtils.loadImage(context, featured.getPosterPath(), holder.binding.poster);
        // A tap opens the title's details screen; a channel's through its login gate (settings ActionClickListener 4).
        holder.itemView.setOnClickListener("streaming".equals(featured.getType()) ? new app.settings.listeners.ActionClickListener(4, holder, featured)
                : new DetailClickListener(2, holder, featured));
        // Play: the login-gated listener of the title's kind, which hands the details to that kind's play gate
        // (MediaPlaybackObserver2 for a serie, MediaPlayObserver for an anime, MediaPlaybackObserver for a channel,
        // MediaPlaybackObserver3 for a movie).
        switch (String.valueOf(featured.getType())) {
            case "serie" -> holder.binding.playButton.setOnClickListener(new app.listeners.NavigationClickListener(7, holder, featured));
            case "anime" -> holder.binding.playButton.setOnClickListener(new app.listeners.ActionClickListener3(2, holder, featured));
            case "streaming" -> holder.binding.playButton.setOnClickListener(new app.listeners.MultiActionClickListener(2, holder, featured));
            default -> holder.binding.playButton.setOnClickListener(new app.listeners.ActionClickListener4(4, holder, featured));
        }
        // My List: a serie through the first commit's serie toggle, any other title through its details (FeaturedSubscriber).
        holder.binding.favoriteIcon.setOnClickListener("serie".equals(featured.getType()) ? new app.ui.listeners.ActionClickListener(2, holder, featured)
                : new app.ads.MultiActionClickListener(2, holder, featured));
        // Signed in: the icon and label show whether the title is on My List.
        if (tokenManager.getToken().accessToken != null) {
            com.adjust.sdk.network.a_2.e(repository.apiService.checkFavorite(String.valueOf(featured.getMediaId())).subscribeOn(IoScheduler.io)).subscribe(new FavoriteStateObserver(holder));
        }
    }

    /** A featured title's row; its observers and listeners reach the adapter as fragment or owner. */
    public final class FeaturedHolder extends RecyclerView.ViewHolder {
        public static int initCount;
        public final ItemFeaturedBinding binding;
        public final DetailsFragment fragment = DetailsFragment.this;
        public final DetailsFragment owner = DetailsFragment.this;
        public final DetailsFragment this$0 = DetailsFragment.this;
        /** Whether this row's title is on My List. */
        public boolean isFavorite;

        public FeaturedHolder(ItemFeaturedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The title's servers when the settings ask for the list (MediaSourceClickListener3 takes the one chosen on), or
         * its first stream: the player chooser when the settings ask for it, else the in-app player; a serie or an anime
         * offers its first episode's servers (StreamOptionClickListener, DialogOptionClickListener), or without the list
         * plays the first (an anime's supported host through MediaLoaderHolder, as the anime EpisodeAdapter does); a
         * title without one gets the no-stream dialog.
         */
        public void playMedia(Media media) {
            List<MediaLink> links = media.getVideos();
            List<String> servers = new ArrayList<>();
            DialogInterface.OnClickListener pick = null;
            CastSession session = cast.CastSessionProvider.getCastSession(fragment.context);
            boolean serverList = fragment.appSession.getSettings().getServerDialogSelection() == 1;
            if ((links == null || links.isEmpty()) && media.getSeasons() != null && !media.getSeasons().isEmpty()
                    && !media.getSeasons().get(0).getEpisodes().isEmpty() && media.getSeasons().get(0).getEpisodes().get(0).getVideos() != null) {
                for (StreamLink video : media.getSeasons().get(0).getEpisodes().get(0).getVideos()) {
                    servers.add(video.getServer());
                }
                pick = "anime".equals(media.getType()) ? new DialogOptionClickListener(this, media, session, 1) : new StreamOptionClickListener(this, media, session);
                StreamLink first = media.getSeasons().get(0).getEpisodes().get(0).getVideos().isEmpty() ? null : media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0);
                if (!serverList && first != null) {
                    if ("anime".equals(media.getType()) && first.getEmbed() != 1 && first.getSupportedHosts() == 1) {
                        fragment.adBuilder.callback = new MediaLoaderHolder(this, media);
                        fragment.adBuilder.resolve(first.getLink());
                    } else {
                        pick.onClick(null, 0);
                    }
                    return;
                }
            } else if (links != null && links.size() > 1 && serverList) {
                for (MediaLink link : links) {
                    servers.add(link.getServer());
                }
                pick = new MediaSourceClickListener3(this, media, session);
            }
            if (pick != null && !servers.isEmpty()) {
                new AlertDialog.Builder(fragment.context).setTitle(R.string.source_quality).setItems(servers.toArray(new String[0]), pick).show();
            } else if (links == null || links.isEmpty()) {
                DialogHelper.showNoStreamAvailable(fragment.context);
            } else if (links.get(0).getSupportedHosts() == 1) {
                // A supported host's link is resolved into its qualities first, as a chosen server's is.
                fragment.adBuilder.callback = new QualitySelectionCallback3(this, media, links.get(0), 0);
                fragment.adBuilder.resolve(links.get(0).getLink());
            } else if (fragment.appSession.getSettings().getPlayerChooser() == 1) {
                Dialog dialog = playerChooser();
                dialog.findViewById(R.id.vlc).setOnClickListener(new VlcOptionListener(this, media, 0, dialog, 1));
                dialog.findViewById(R.id.mxPlayer).setOnClickListener(new MxPlayerOptionListener(this, media, 0, dialog, 1));
                dialog.findViewById(R.id.webCast).setOnClickListener(new WebCastOptionListener(this, media, 0, dialog));
                dialog.findViewById(R.id.easyplexPlayer).setOnClickListener("streaming".equals(media.getType())
                        ? new EasyPlexPlayerLaunchListener(this, media, links.get(0).getLink(), 0, links.get(0), dialog)
                        : new MediaActionClickListener(this, links.get(0).getLink(), media, dialog));
            } else {
                AppUtils.playMedia(fragment.context, links.get(0).getLink(), media);
            }
        }

        /** The player chooser (VLC, MX Player, Web Video Caster, the app's player) shown; the caller sets its choices. */
        Dialog playerChooser() {
            Dialog dialog = new Dialog(fragment.context);
            dialog.setContentView(R.layout.dialog_bottom_stream);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new app.details.DismissClickListener(dialog, 6));
            dialog.show();
            return dialog;
        }

        /** The stream at index {@code position} of the title's links. */
        public void playMediaLink(Media media, Integer index, int position) {
            AppUtils.playMedia(fragment.context, media.getVideos().get(position).getLink(), media);
        }

        /** A chosen episode stream in the player. */
        public static void playStream(FeaturedHolder holder, String url, Episode episode, Media media, StreamLink link) {
            AppUtils.playMedia(holder.fragment.context, url, media);
        }

        /** A chosen quality of the title in the player. */
        public static void openMedia(FeaturedHolder holder, Media media, String url, String quality, int index) {
            AppUtils.playMedia(holder.fragment.context, url, media);
        }

        /** A chosen source offered to the Cast queue (the episode is null for a movie): play now, play next or add to queue. */
        public void castSource(Episode episode, CastSession session, String url, Media media) {
            MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
            metadata.putString(MediaMetadata.KEY_TITLE, media.getName());
            MediaInfo mediaInfo = new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                    .setContentType("video/*").setMetadata(metadata).build();
            CastQueueManager queueManager = CastQueueManager.getInstance(fragment.context);
            CastMenuFactory castMenu = new CastMenuFactory(fragment.context, binding.playButton);
            castMenu.getMenuInflater().inflate(!queueManager.queueDetached && queueManager.queue.size() != 0
                    ? R.menu.popup_add_to_queue : R.menu.detached_popup_add_to_queue, castMenu.menu);
            castMenu.menuItemClickListener = new CastQueueMenuListener(this, mediaInfo, session.getRemoteMediaClient());
            castMenu.show();
        }

        /** An external link (a page, not a stream) opened in the app that handles it. */
        public void playLink(String link) {
            fragment.context.startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link)));
        }

        /** Stream mode 1: the chosen stream goes to an external video player instead of the app's own. */
        public void startStreamFromExternalLaunchers(Media media, String link, String subtitle, MediaLink mediaLink) {
            AppUtils.openExternalPlayer(fragment.context, link, media);
        }

        // After the rewarded ad (or a featured tap): the title's details screen of its kind.
        public void loadMovie(Media media) {
            fragment.repository.fetchMediaDetails(media.getId()).e(IoScheduler.io).c(MainScheduler.get()).a(new MovieDetailsObserver(this));
        }

        public void loadSerie(Media media) {
            fragment.repository.getSerie(media.getId()).e(IoScheduler.io).c(MainScheduler.get()).subscribe(new OpenSerieDetailsObserver(this));
        }

        public void loadAnime(Media media) {
            fragment.context.startActivity(new Intent(fragment.context, AnimeDetailsActivity.class).putExtra("movie", media));
        }

        public void loadStreaming(Media media) {
            fragment.repository.getStream(media.getId()).e(IoScheduler.io).c(MainScheduler.get()).a(new StreamingDetailsOpener(this));
        }

        /** The title's details screen of {@code type} ("movie", "serie", "anime", "streaming"). */
        public void loadType(Media media, String type) {
            switch (String.valueOf(type)) {
                case "serie" -> loadSerie(media);
                case "anime" -> loadAnime(media);
                case "streaming" -> loadStreaming(media);
                default -> loadMovie(media);
            }
        }

        /** Shows the resolved qualities of a link to choose from; {@code onPick} gets the index chosen. */
        void chooseQuality(ArrayList<QualityOption> qualities, DialogInterface.OnClickListener onPick) {
            String[] names = new String[qualities.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = qualities.get(i).quality;
            }
            new AlertDialog.Builder(fragment.context).setTitle(R.string.select_qualities).setItems(names, onPick).show();
        }

        /**
         * A featured serie's link resolved: its qualities to choose from (PlayerSourceSelectListener: the Cast device, the
         * player chooser or the player); the only one in the player chooser (CastSourceClickListener: the app's player)
         * when the settings ask for it, else played as if chosen.
         */
        public static final class PlaybackLaunchTask implements AdBuilder.ActionCallback {
            public final FeaturedHolder holder;
            public final CastSession castSession;
            public final Media media;
            public final int index;

            public PlaybackLaunchTask(FeaturedHolder holder, CastSession castSession, Media media, int index) {
                this.holder = holder;
                this.castSession = castSession;
                this.media = media;
                this.index = index;
            }

            @Override
            public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multiple) {
                PlayerSourceSelectListener pick = new PlayerSourceSelectListener(this, castSession, media, qualities, index);
                if (multiple) {
                    holder.chooseQuality(qualities, pick);
                } else if (holder.fragment.appSession.getSettings().getPlayerChooser() == 1) {
                    Dialog dialog = holder.playerChooser();
                    dialog.findViewById(R.id.vlc).setOnClickListener(new MultiActionClickListener(this, qualities, 0, media, dialog, 1));
                    dialog.findViewById(R.id.mxPlayer).setOnClickListener(new app.handlers.QualityOptionClickListener2(0, 2, dialog, media, qualities, this));
                    dialog.findViewById(R.id.webCast).setOnClickListener(new app.handlers.DownloadClickListener(0, 1, dialog, media, qualities, this));
                    dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(new CastSourceClickListener(this, qualities, media, dialog));
                } else {
                    pick.onClick(null, 0);
                }
            }

            @Override
            public void onError() {
                DialogHelper.showError(holder.fragment.context);
            }
        }

        /**
         * A featured anime's episode link resolved: its qualities to choose from (CastSourceSelectListener: the Cast
         * device, the player chooser or the player); the only one in the player chooser (PlaybackClickListener: the app's
         * player, SourceDialogClickListener: Web Video Caster) when the settings ask for it, else played as if chosen.
         */
        public static final class MediaSourceTask implements AdBuilder.ActionCallback {
            public final FeaturedHolder adapter;
            public final CastSession castSession;
            public final Media media;
            public final int index;
            public final String title;
            public final String overview;
            public final Integer episodeId;
            public final String seasonNumber;
            public final String tmdbId;
            public final String seasonId;
            public final String episodeName;
            public final String seasonLabel;
            public final String serieId;
            public final String posterPath;
            public final Integer voteAverage;
            public final Integer voteCount;
            public final float rating;

            public MediaSourceTask(FeaturedHolder holder, CastSession castSession, Media media, int index, String title, String overview, Integer episodeId, String seasonNumber, String tmdbId, String seasonId, String episodeName, String seasonLabel, String serieId, String posterPath, Integer voteAverage, Integer voteCount, float rating) {
                this.adapter = holder;
                this.castSession = castSession;
                this.media = media;
                this.index = index;
                this.title = title;
                this.overview = overview;
                this.episodeId = episodeId;
                this.seasonNumber = seasonNumber;
                this.tmdbId = tmdbId;
                this.seasonId = seasonId;
                this.episodeName = episodeName;
                this.seasonLabel = seasonLabel;
                this.serieId = serieId;
                this.posterPath = posterPath;
                this.voteAverage = voteAverage;
                this.voteCount = voteCount;
                this.rating = rating;
            }

            @Override
            public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multiple) {
                // The request's values in the places the anime's own play gives them (DialogOptionClickListener).
                StreamLink video = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index);
                CastSourceSelectListener pick = new CastSourceSelectListener(this, castSession, media, qualities, video.getServer(), title, overview,
                        episodeId, seasonNumber, tmdbId, seasonId, episodeName, seasonLabel, serieId, video.getHls(), posterPath, voteAverage,
                        voteCount, rating, video.getDrmUuid(), video.getDrmLicenceUri(), video.getDrm());
                if (multiple) {
                    adapter.chooseQuality(qualities, pick);
                } else if (adapter.fragment.appSession.getSettings().getPlayerChooser() == 1) {
                    Dialog dialog = adapter.playerChooser();
                    dialog.findViewById(R.id.vlc).setOnClickListener(new FeaturedVlcClickListener(this, qualities, 0, media, dialog));
                    dialog.findViewById(R.id.mxPlayer).setOnClickListener(new FeaturedMxPlayerClickListener(this, qualities, 0, media, dialog));
                    dialog.findViewById(R.id.webCast).setOnClickListener(new SourceDialogClickListener(this, qualities, media, dialog));
                    dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(new PlaybackClickListener(this, qualities, media, dialog));
                } else {
                    pick.onClick(null, 0);
                }
            }

            @Override
            public void onError() {
                DialogHelper.showError(adapter.fragment.context);
            }
        }

        /** A download link of a featured title resolved: the first quality goes to the downloads. */
        public static final class FeaturedItemHolder implements AdBuilder.ActionCallback {
            public final FeaturedHolder holder;
            public final Media media;

            public FeaturedItemHolder(FeaturedHolder holder, Media media) {
                this.holder = holder;
                this.media = media;
            }

            @Override
            public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multiple) {
                Dialog dialog = new Dialog(holder.fragment.context);
                dialog.setContentView(R.layout.dialog_download_options);
                dialog.findViewById(R.id.withAdm).setOnClickListener(new ServerOptionClickListener(holder, qualities, 0, media, dialog));
                dialog.findViewById(R.id.withApp).setOnClickListener(new DownloadOptionClickListener(this, qualities, media, dialog));
                dialog.findViewById(R.id.with1DM).setOnClickListener(new VariantDownloadClickListener(this, qualities, media, dialog));
                dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
                dialog.show();
            }

            @Override
            public void onError() {
                DialogHelper.showError(holder.fragment.context);
            }
        }

        /**
         * A featured anime's first episode link resolved, the server list off: its qualities to choose from
         * (EpisodeDialogClickListener: the player), or the only one played.
         */
        public static final class MediaLoaderHolder implements AdBuilder.ActionCallback {
            public final FeaturedHolder featuredHolder;
            public final Media media;

            public MediaLoaderHolder(FeaturedHolder featuredHolder, Media media) {
                this.featuredHolder = featuredHolder;
                this.media = media;
            }

            @Override
            public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multiple) {
                // The request's values in the places the anime's own play gives them (DialogOptionClickListener).
                seasons.MediaSourceGroup season = media.getSeasons().get(0);
                Episode episode = season.getEpisodes().get(0);
                StreamLink video = episode.getVideos().get(0);
                String tmdbId = String.valueOf(episode.getTmdbId());
                EpisodeDialogClickListener pick = new EpisodeDialogClickListener(this, media, video.getServer(),
                        "S0" + season.getSeasonNumber() + "E" + episode.getEpisodeNumber() + " : " + episode.getName(), qualities,
                        episode.getOverview(), episode.getId(), season.getSeasonNumber(), tmdbId, String.valueOf(season.getSeasonId()),
                        episode.getName(), season.getSeasonNumber(), tmdbId, video.getHls(), media.getPosterPath(),
                        episode.getVoteAverageInt(), episode.getVoteCount(), Float.parseFloat(episode.getVoteAverage()));
                if (multiple) {
                    featuredHolder.chooseQuality(qualities, pick);
                } else {
                    pick.onClick(null, 0);
                }
            }

            @Override
            public void onError() {
                DialogHelper.showError(featuredHolder.fragment.context);
            }
        }

        /** Confirms a title added to My List on the server. */
        public static final class AddCallback implements Observer<WatchlistResponse> {
            public final FeaturedHolder holder;

            public AddCallback(FeaturedHolder holder) {
                this.holder = holder;
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onNext(@NonNull WatchlistResponse response) {
                holder.isFavorite = true;
                Toast.makeText(holder.fragment.context, R.string.added_to_watchlist, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(@NonNull Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        }

        /** The featured title's details arrived: it goes on or off My List, on the server when signed in. */
        public static final class FeaturedSubscriber implements Observer<Media> {
            public final FeaturedHolder mediaHolder;
            public final Featured featured;

            public FeaturedSubscriber(FeaturedHolder holder, Featured featured) {
                this.mediaHolder = holder;
                this.featured = featured;
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onNext(@NonNull Media media) {
                String id = String.valueOf(media.getId());
                boolean channel = "streaming".equals(featured.getType());
                if (channel && mediaHolder.fragment.tokenManager.getToken().accessToken == null) {
                    // A channel is kept on the server's My List only, as its own screen keeps it.
                    Toast.makeText(mediaHolder.fragment.context, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!channel && (mediaHolder.fragment.appSession.getSettings().getOnlineMode() != 1 || mediaHolder.fragment.tokenManager.getToken().accessToken == null)) {
                    // Signed out or offline mode: the local My List (as ActionClickListener's serie); an anime in the
                    // anime list, as the anime screen keeps it.
                    Animes anime = "anime".equals(featured.getType()) ? new Animes(id, id, media.getPosterPath(), media.getName()) : null;
                    if (anime != null) {
                        if (mediaHolder.isFavorite) mediaHolder.fragment.repository.animeDao.remove(anime);
                        else mediaHolder.fragment.repository.animeDao.insert(anime);
                    } else if (mediaHolder.isFavorite) {
                        mediaHolder.fragment.repository.favoritesDao.delete(media);
                    } else {
                        new ParentMediaRunnable(this, media).run();
                    }
                } else if (mediaHolder.isFavorite) {
                    com.adjust.sdk.network.a_2.e(mediaHolder.fragment.repository.apiService.deleteFavorite(id).subscribeOn(IoScheduler.io)).subscribe(new RemoveWatchlistObserver(this));
                } else {
                    com.adjust.sdk.network.a_2.e(mediaHolder.fragment.repository.apiService.addFavorite(id).subscribeOn(IoScheduler.io)).subscribe(new AddWatchlistObserver(this));
                }
                mediaHolder.isFavorite = !mediaHolder.isFavorite;
                mediaHolder.binding.favoriteIcon.setImageResource(mediaHolder.isFavorite ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
                mediaHolder.binding.favoriteLabel.setText(mediaHolder.isFavorite ? R.string.added_mylist : R.string.add_to_my_list_player);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                DialogHelper.showError(mediaHolder.fragment.context);
            }

            @Override
            public void onComplete() {
            }
        }

        /**
         * Not subscribed: watch an ad (RewardedAdClickListener, the rewarded ad of the network the settings name, whose
         * reward opens the title's screen of {@code type}) or subscribe.
         */
        public static void loadWithAd(Media media, String type, FeaturedHolder holder) {
            holder.fragment.loadRewardedAd();
            Dialog dialog = new Dialog(holder.fragment.context);
            dialog.setContentView(R.layout.dialog_subscribe);
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new app.handlers.RewardedAdClickListener(holder, media, type, dialog, 1));
            dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
            dialog.show();
        }
    }

    /** Loads the rewarded ad of the network the settings name, ahead of the watch-ad tap. */
    public void loadRewardedAd() {
        Settings settings = appSession.getSettings();
        String network = settings.getRewardedAdNetwork();
        if (context.getString(R.string.admob).equals(network)) {
            RewardedAd.load(context, settings.getAdUnitIdRewarded(), new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull RewardedAd ad) {
                    rewardedAd = ad;
                }
            });
        } else if (context.getString(R.string.applovin).equals(network)) {
            appLovinAd = MaxRewardedAd.getInstance(settings.getApplovinRewardUnitId(), (Activity) context);
            appLovinAd.loadAd();
        } else if (context.getString(R.string.appodeal).equals(network)) {
            Appodeal.initialize(context, settings.getAppodealAppKey(), Appodeal.REWARDED_VIDEO, new AppodealInitListener2());
        } else if (context.getString(R.string.wortise).equals(network)) {
            wortiseAd = new com.wortise.ads.rewarded.RewardedAd(context, settings.getWortiseRewardUnitId());
            wortiseAd.loadAd();
        }
    }
}
