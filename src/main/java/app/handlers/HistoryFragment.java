package app.handlers;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.applovin.impl.e00;
import com.cynotia.R;
import com.cynotia.data.local.entity.History;
import com.cynotia.data.local.entity.Media;
import com.cynotia.data.model.media.Resume;
import com.cynotia.di.Injectable;
import com.cynotia.ui.player.activities.EasyPlexMainPlayer;
import com.cynotia.ui.player.activities.EmbedActivity;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import analytics.DialogHelper;
import app.helpers.AppHelpers;
import app.helpers.DialogWindowHelper;
import app.hosts.models.QualityOption;
import app.media.extractor.AdBuilder;
import app.media.links.MediaLink;
import app.media.response.Episode;
import app.media.response.StreamLink;
import app.media.sources.ServerSource;
import app.session.AppSession;
import cast.CastSessionProvider;
import databinding.FacebookRewardListener;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import managers.SessionStore;
import settings.Settings;
import repository.ApiRepository;

import static app.ui.handlers.LatestEpisodesBaseAdapter.showQueueMenu;

/**
 * The watch history ("continue watching" on the home screen): the titles played on this device, newest first, from
 * the local history table. A tap replays the title (its server list, then the player), a long press shows its title.
 */
public class HistoryFragment extends Fragment implements Injectable {

    @Inject public ApiRepository repository;
    @Inject public AppSession session;
    @Inject public SessionStore authManager;
    @Inject public SharedPreferences prefs;
    public Context context;
    /** The screen this list sits in (the home screen). */
    public Fragment hostFragment;
    public AdBuilder adBuilder;
    public RewardedAd rewardedAd;
    public MaxRewardedAd maxRewardedAd;
    public com.wortise.ads.rewarded.RewardedAd wortiseRewardedAd;
    public boolean adShowing;
    public CountDownTimer timer;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final HistoryAdapter adapter = new HistoryAdapter(this);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = requireContext();
        hostFragment = getParentFragment();
        View root = inflater.inflate(R.layout.fragment_history, container, false);
        RecyclerView list = root.findViewById(R.id.history_list);
        list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(adapter);
        repository.historyDao.getAll().observe(getViewLifecycleOwner(), items -> {
            adapter.items = items;
            adapter.notifyDataSetChanged();
            root.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
        });
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back from the player, which keeps the position as it is left: the rows read it again.
        adapter.notifyDataSetChanged();
    }

    /** Loads the rewarded ad of the network the settings name, shown before an ads-unlock replay. */
    void loadRewardedAd(HistoryFragmentHolder holder) {
        Settings settings = session.getSettings();
        String network = settings.getRewardedAdNetwork();
        if (getString(R.string.admob).equals(network) && rewardedAd == null) {
            RewardedAd.load(context, settings.getAdUnitIdRewarded(), new AdRequest.Builder().build(), new RewardedAdLoadListener(holder));
        } else if (getString(R.string.applovin).equals(network) && maxRewardedAd == null) {
            maxRewardedAd = MaxRewardedAd.getInstance(settings.getApplovinRewardUnitId(), requireActivity());
            maxRewardedAd.loadAd();
        } else if (getString(R.string.wortise).equals(network) && wortiseRewardedAd == null) {
            wortiseRewardedAd = new com.wortise.ads.rewarded.RewardedAd(context, settings.getWortiseRewardUnitId());
            wortiseRewardedAd.loadAd();
        }
    }

    /** Offers an episode link of the history entry to the connected Cast device's queue: play now, play next or add to queue. */
    public static void startCast(HistoryFragment fragment, ServerSource source, String url, CastSession castSession, History history) {
        RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
        if (remoteMediaClient != null) {
            showQueueMenu(fragment.context, fragment.getView(), new CastQueueMenuListener(fragment, episodeInfo(source, url, history), remoteMediaClient));
        }
    }

    /** The Cast item of an episode link of the history entry. */
    static MediaInfo episodeInfo(ServerSource source, String url, History history) {
        MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_TV_SHOW);
        metadata.putString(MediaMetadata.KEY_TITLE, history.getTitle());
        metadata.putString(MediaMetadata.KEY_SUBTITLE, source.getEpisodes().get(0).getName());
        return new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED).setContentType("video/*").setMetadata(metadata).build();
    }

    @Override
    public void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    /** The history rows. */
    public static final class HistoryAdapter extends RecyclerView.Adapter<HistoryFragmentHolder> {
        public final HistoryFragment fragment;
        public List<History> items = new ArrayList<>();

        public HistoryAdapter(HistoryFragment fragment) {
            this.fragment = fragment;
        }

        @NonNull
        @Override
        public HistoryFragmentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            HistoryFragmentHolder holder = new HistoryFragmentHolder(fragment, FacebookRewardListener.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            fragment.loadRewardedAd(holder);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull HistoryFragmentHolder holder, int position) {
            holder.bind(items.get(position));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    /** A history row. */
    public static final class HistoryFragmentHolder extends RecyclerView.ViewHolder {
        public final HistoryFragment fragment;
        public final FacebookRewardListener resumeBinding;

        public HistoryFragmentHolder(HistoryFragment fragment, FacebookRewardListener resumeBinding) {
            super(resumeBinding.getRoot());
            this.fragment = fragment;
            this.resumeBinding = resumeBinding;
        }

        void bind(History history) {
            resumeBinding.title.setText(history.getTitle());
            Glide.with(fragment.context).load(history.getPosterPath()).into(resumeBinding.poster);
            resumeBinding.getRoot().setOnClickListener(new app.listeners.MediaActionClickListener(3, this, history));
            resumeBinding.getRoot().setOnLongClickListener(new HistoryLongClickListener(this, history));
            resumeBinding.removeButton.setOnClickListener(v -> confirmRemove(history));
            // The resume bar: the position kept on this device (an episode's under its id, the row's tmdb id), shown to
            // the signed-in user it belongs to.
            String resumeId = "anime".equals(history.getType()) || "1".equals(history.getType()) ? history.getTmdbId() : history.getId();
            Resume resume = fragment.repository.resumeDao.getResumeById(Integer.valueOf(resumeId)).getValue();
            resumeBinding.progressContainer.setVisibility(View.GONE);
            if (resume != null && resume.getUserId() != null && fragment.authManager.getUser() != null) {
                Observable.just(resume).subscribe(new ResumeObserver(this));
            }
        }

        /** Asks before the entry leaves the history. */
        void confirmRemove(History history) {
            Dialog dialog = new Dialog(fragment.context);
            dialog.setContentView(R.layout.dialog_remove_movie_from_history);
            ((TextView) dialog.findViewById(R.id.movietitle)).setText(history.getTitle());
            ((TextView) dialog.findViewById(R.id.text_overview_label)).setText(fragment.getString(R.string.are_you_sure_to_delete_from_your_watching_history)
                    + " " + history.getTitle() + fragment.getString(R.string.from_your_history));
            dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new HistoryRemoveClickListener(dialog, history, this));
            dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new MultiDismissClickListener(dialog, 0));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new MultiDismissClickListener(dialog, 1));
            dialog.show();
        }

        /**
         * Replays the entry: a played episode gets its servers again, a series or an anime opens its page (to pick the
         * episode), a movie offers its links.
         */
        public void onLoadHistory(History history) {
            if ("serie".equals(history.getType())) {
                // With a Cast device connected, CastPlaybackRequest offers it the episode.
                CastSession castSession = CastSessionProvider.getCastSession(fragment.context);
                fragment.repository.apiService.getEpisodeSources(Integer.parseInt(history.getId())).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(castSession != null && castSession.isConnected()
                        ? new CastPlaybackRequest(this, history) : new PlaybackRequest(this, history));
            } else if ("anime".equals(history.getType()) || "1".equals(history.getType())) {
                // The title's page (DownloadOrRemoveListener's history row).
                new app.callbacks.DownloadOrRemoveListener(this, history, 2).onClick(itemView);
            } else {
                fragment.repository.getMediaDetails(history.getId()).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new MediaOptionsOwner(this, history));
            }
        }

        /** Plays a link of the title in the in-app player. */
        public static void playMedia(HistoryFragmentHolder holder, Media media, int position, History history, String url) {
            MediaLink link = media.getVideos().get(position);
            Intent intent = new Intent(holder.fragment.context, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key", app.media.playback.PlaybackRequest.create(media.getId(), null, link.getServer(), history.getType(),
                    media.getTitle(), url, media.getPosterPath(), null, null, null, null, null, null, null, null,
                    media.getImdbExternalId(), media.getPremium(), link.getHls(), null, media.getBackdropPath(), null, null,
                    null, null, media.getVoteAverage(), link.getDrmUuid(), link.getDrmLicenseUri(), link.getDrm()));
            intent.putExtra("movie", media);
            holder.fragment.context.startActivity(intent);
        }

        /** Plays an episode link (the first episode of the source) in the in-app player. */
        public static void playHistory(HistoryFragmentHolder holder, ServerSource source, History history, int position, String url) {
            Episode episode = source.getEpisodes().get(0);
            Intent intent = new Intent(holder.fragment.context, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key", app.media.playback.PlaybackRequest.create(history.getId(), null, null, history.getType(),
                    history.getTitle(), url, history.getPosterPath(), null, episode.getId(), String.valueOf(history.season), null,
                    null, episode.getName(), null, position, history.getTmdbId(), history.getPremium(), episode.getHls(), null,
                    history.getBackdropPath(), episode.getHasRecap(), episode.getSkipRecapStartIn(), null, history.getTitle(),
                    0f, null, null, 0));
            intent.putExtra("movie", history);
            holder.fragment.context.startActivity(intent);
        }

        /** The Appodeal SDK's initialisation state, as its callback last reported it. */
        public static int initState;

        /** Offers the link to the connected Cast device's queue: play now, play next or add to queue. */
        public static void castMedia(HistoryFragmentHolder holder, CastSession castSession, String url, Media media) {
            MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
            metadata.putString(MediaMetadata.KEY_TITLE, media.getTitle());
            MediaInfo mediaInfo = new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                    .setContentType("video/*").setMetadata(metadata).build();
            RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
            if (remoteMediaClient != null) {
                showQueueMenu(holder.fragment.context, holder.itemView, new MediaCastQueueMenuListener(holder, mediaInfo, remoteMediaClient, url, media));
            }
        }

        /**
         * Gets the title's details and offers its links (a premium title to a subscriber only) when the settings ask for
         * the server list; otherwise, or with one link, the first link plays.
         */
        public static final class MediaOptionsOwner implements Observer<Media> {
            public final HistoryFragmentHolder holder;
            public final History history;

            public MediaOptionsOwner(HistoryFragmentHolder holder, History history) {
                this.holder = holder;
                this.history = history;
            }

            @Override
            public void onNext(@NonNull Media media) {
                Context context = holder.fragment.context;
                List<MediaLink> links = media.getVideos();
                if (media.getPremium() == 1 && com.applovin.impl.zw_2.f(holder.fragment.authManager) != 1) {
                    // A premium title plays again for a subscriber only.
                    DialogHelper.showPremiumRequired(context);
                } else if (links == null || links.isEmpty()) {
                    DialogHelper.showNoStreamAvailable(context);
                } else if (holder.fragment.session.getSettings().getServerDialogSelection() != 1 || links.size() == 1) {
                    // Without the server list (or with one link) the first link plays; on a supported host its qualities come first.
                    if (links.get(0).getSupportedHosts() == 1) {
                        HistoryFragment fragment = holder.fragment;
                        fragment.adBuilder = new AdBuilder(context);
                        fragment.adBuilder.callback = new SourceListCallback(this, CastSessionProvider.getCastSession(context), media);
                        fragment.adBuilder.resolve(links.get(0).getLink());
                    } else {
                        openLink(media, 0);
                    }
                } else {
                    // The server list: TrailerDialogListener takes the chosen link on (embed page, resolver and its
                    // qualities, Cast device, player chooser).
                    CharSequence[] servers = new CharSequence[links.size()];
                    for (int i = 0; i < servers.length; i++) {
                        servers[i] = links.get(i).getServer();
                    }
                    new androidx.appcompat.app.AlertDialog.Builder(context, R.style.MyAlertDialogTheme).setTitle(R.string.source_quality)
                            .setItems(servers, new app.trailer.callbacks.TrailerDialogListener(this, media, CastSessionProvider.getCastSession(context), history)).show();
                }
            }

            /**
             * The link's route: an embed opens in the web page player, a supported host is resolved to its qualities
             * (the first plays), any other link plays as it is.
             */
            void openLink(Media media, int index) {
                HistoryFragment fragment = holder.fragment;
                MediaLink link = media.getVideos().get(index);
                if (link.getEmbed() == 1) {
                    fragment.context.startActivity(new Intent(fragment.context, EmbedActivity.class).putExtra("link", link.getLink()));
                } else if (link.getSupportedHosts() == 1) {
                    fragment.adBuilder = new AdBuilder(fragment.context);
                    fragment.adBuilder.callback = new AdBuilder.ActionCallback() {
                        @Override
                        public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multiple) {
                            playMedia(holder, media, index, history, qualities.get(0).url);
                        }

                        @Override
                        public void onError() {
                            DialogHelper.showError(fragment.context);
                        }
                    };
                    fragment.adBuilder.resolve(link.getLink());
                } else if (CastSessionProvider.getCastSession(fragment.context) != null && CastSessionProvider.getCastSession(fragment.context).isConnected()) {
                    castMedia(holder, CastSessionProvider.getCastSession(fragment.context), link.getLink(), media);
                } else if (fragment.session.getSettings().getPlayerChoice() == 1) {
                    // The player chooser, as the server list's (TrailerDialogListener); MediaStreamClickListener is its MX Player button.
                    Dialog sheet = playerSheet(fragment.context);
                    sheet.findViewById(R.id.vlc).setOnClickListener(new MultiModeClickListener(this, media, index, sheet, 0));
                    sheet.findViewById(R.id.mxPlayer).setOnClickListener(new MediaStreamClickListener(this, media, sheet));
                    sheet.findViewById(R.id.webCast).setOnClickListener(new MediaIndexClickListener(this, media, index, sheet));
                    sheet.findViewById(R.id.easyplexPlayer).setOnClickListener(new app.ui.listeners2.ActionClickListener2(this, media, history, sheet, 1));
                } else {
                    playMedia(holder, media, index, history, link.getLink());
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                DialogHelper.showError(holder.fragment.context);
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                holder.fragment.disposables.add(d);
            }

            @Override
            public void onComplete() {
            }
        }

        /** An episode's servers for a history entry, for playing on this device. */
        public static final class PlaybackRequest implements Observer<ServerSource> {
            public final HistoryFragmentHolder holder;
            public final History history;

            public PlaybackRequest(HistoryFragmentHolder holder, History history) {
                this.holder = holder;
                this.history = history;
            }

            /**
             * The server list when the settings ask for it (SourceClickListener3 takes the pick on); else the first server
             * plays: an embed in the web page player, a supported host through its qualities, any other link as it is.
             */
            @Override
            public void onNext(@NonNull ServerSource source) {
                HistoryFragment fragment = holder.fragment;
                List<StreamLink> links = source.getEpisodes().get(0).getStreamLinks();
                if (links == null || links.isEmpty()) {
                    DialogHelper.showNoStreamAvailable(fragment.context);
                } else if (fragment.session.getSettings().getServerDialogSelection() == 1) {
                    chooseServer(fragment.context, links, new SourceClickListener3(this, source, history));
                } else if (links.get(0).getEmbed() == 1) {
                    fragment.context.startActivity(new Intent(fragment.context, EmbedActivity.class).putExtra("link", links.get(0).getLink()));
                } else if (links.get(0).getSupportedHosts() == 1) {
                    fragment.adBuilder = new AdBuilder(fragment.context);
                    fragment.adBuilder.callback = new QualitySelectionCallback3(this, source);
                    fragment.adBuilder.resolve(links.get(0).getLink());
                } else {
                    playHistory(holder, source, history, 0, links.get(0).getLink());
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                DialogHelper.showError(holder.fragment.context);
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                holder.fragment.disposables.add(d);
            }

            @Override
            public void onComplete() {
            }
        }

        /** An episode's servers, when a Cast device may take the stream. */
        public static final class CastPlaybackRequest implements Observer<ServerSource> {
            public final HistoryFragmentHolder holder;
            public final History history;

            public CastPlaybackRequest(HistoryFragmentHolder holder, History history) {
                this.holder = holder;
                this.history = history;
            }

            /**
             * The server list when the settings ask for it (SourceDialogClickListener takes the pick on); else the first
             * server: an embed in the web page player, a supported host through its qualities (EasyPlexClickListener),
             * any other link to the Cast device's queue (CastQueueMenuListener2), the player chooser or the player.
             */
            @Override
            public void onNext(@NonNull ServerSource source) {
                HistoryFragment fragment = holder.fragment;
                List<StreamLink> links = source.getEpisodes().get(0).getStreamLinks();
                CastSession castSession = CastSessionProvider.getCastSession(fragment.context);
                if (links == null || links.isEmpty()) {
                    DialogHelper.showNoStreamAvailable(fragment.context);
                } else if (fragment.session.getSettings().getServerDialogSelection() == 1) {
                    chooseServer(fragment.context, links, new SourceDialogClickListener(this, source, history));
                } else if (links.get(0).getEmbed() == 1) {
                    fragment.context.startActivity(new Intent(fragment.context, EmbedActivity.class).putExtra("link", links.get(0).getLink()));
                } else if (links.get(0).getSupportedHosts() == 1) {
                    fragment.adBuilder = new AdBuilder(fragment.context);
                    fragment.adBuilder.callback = new EasyPlexClickListener(this, source, history, 0);
                    fragment.adBuilder.resolve(links.get(0).getLink());
                } else if (castSession != null && castSession.isConnected() && castSession.getRemoteMediaClient() != null) {
                    showQueueMenu(fragment.context, holder.itemView, new CastQueueMenuListener2(this,
                            episodeInfo(source, links.get(0).getLink(), history), castSession.getRemoteMediaClient()));
                } else if (fragment.session.getSettings().getPlayerChoice() == 1) {
                    Dialog sheet = playerSheet(fragment.context);
                    sheet.findViewById(R.id.vlc).setOnClickListener(new SourceStreamClickListener(this, source, sheet));
                    sheet.findViewById(R.id.mxPlayer).setOnClickListener(new SourceDefaultClickListener(this, source, sheet));
                    sheet.findViewById(R.id.webCast).setOnClickListener(new SourceIndexVariantClickListener(this, source, 0, sheet));
                    sheet.findViewById(R.id.easyplexPlayer).setOnClickListener(new app.ui.listeners2.OptionsClickListener(this, source, history, sheet, 1));
                } else {
                    playHistory(holder, source, history, 0, links.get(0).getLink());
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                DialogHelper.showError(holder.fragment.context);
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                holder.fragment.disposables.add(d);
            }

            @Override
            public void onComplete() {
            }
        }

        /** An episode's servers to choose from, the pick going to the listener. */
        static void chooseServer(Context context, List<StreamLink> links, DialogInterface.OnClickListener listener) {
            CharSequence[] servers = new CharSequence[links.size()];
            for (int i = 0; i < servers.length; i++) {
                servers[i] = links.get(i).getServer();
            }
            new androidx.appcompat.app.AlertDialog.Builder(context, R.style.MyAlertDialogTheme).setTitle(R.string.source_quality)
                    .setItems(servers, listener).show();
        }

        /** The player chooser sheet at the bottom (VLC, MX Player, the app's player), shown; the caller sets its buttons. */
        static Dialog playerSheet(Context context) {
            Dialog dialog = new Dialog(context);
            WindowManager.LayoutParams params = AppHelpers.setWindowColor(e00.e(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
            DialogWindowHelper.copyAttributes(dialog, params);
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 0));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            return dialog;
        }
    }
}
