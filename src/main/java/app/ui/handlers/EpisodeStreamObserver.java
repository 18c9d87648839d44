/*
 * Turns the server list fetched for an episode into a playback action. onNext gives up with a
 * toast unless the first server episode's stream flag is 1, then checks in order: embed mode opens
 * a built embed URL, and quality mode shows a chooser of the episode's video servers handled by
 * ServerSelectListener. Otherwise the shared referer and user agent are set from the episode
 * before one of three routes is taken: the embed activity, binder.playStream, or a Cast queue
 * popup for non-type-1 links when a session is connected. Each branch returns once it acts, so
 * later settings are not consulted.
 */
package app.ui.handlers;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.cynotia.R;
import com.cynotia.data.model.episode.LatestEpisodes;
import com.cynotia.ui.player.activities.EmbedActivity;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import analytics.AppConstants;
import cast.CastSessionProvider;
import queue.CastQueueManager;
import menus.CastMenuFactory;
import app.media.sources.ServerSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import logging.AppLogger;

/**
 * Observes stream results for an episode and determines how to play it:
 * - Opens in embedded WebView if Embed Mode is enabled.
 * - Prompts for quality if Quality Mode is enabled.
 * - Opens embed links, plays direct links directly.
 * - Shows the Cast queue menu if a Cast session is connected.
 * - Plays the first video server otherwise.
 * <p>
 * If no streams are available, shows a toast message.
 */
public final class EpisodeStreamObserver implements Observer {

    /**
     * Supplies the host context, settings and popup anchor view, and performs local playback
     * through playStream.
     */
    public final CastQueueHost.EpisodeAdapterBinder binder;
    public final LatestEpisodes episode;
    /**
     * Adapter position handed back to playStream and ServerSelectListener.
     */
    public final int position;

    public EpisodeStreamObserver(CastQueueHost.EpisodeAdapterBinder binder, LatestEpisodes episode, int position) {
        this.binder = binder;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
        // Not used
    }

    @Override
    public void onNext(@NotNull Object s) {
        // Only the first entry of getEpisodes() is used throughout; an empty list throws before
        // any check.
        ServerSource server = (ServerSource) s;

        // Check if a valid stream exists
        if (server.getEpisodes().get(0).getStream() != 1) {
            Toast.makeText(
                    binder.host.context,
                    binder.host.context.getString(R.string.stream_is_currently_not_available_for_this_media),
                    Toast.LENGTH_SHORT
            ).show();
            return;
        }

        // Embed mode
        if (binder.host.settingsRepository.getSettings().getEmbedMode() == 1) {
            String embedUrl = androidx.datastore.preferences.protobuf.l0_2.d(
                    "https://vidsrc.net/embed/",
                    "tv?imdb=" + episode.getImdbId() +
                            "&season=" + episode.getSeasonNumber() +
                            "&episode=" + server.getEpisodes().get(0).getEpisodeNumber()
            );

            AppLogger.tree.d(embedUrl);
            Intent intent = new Intent(binder.host.context, EmbedActivity.class);
            intent.putExtra("link", embedUrl);
            binder.host.context.startActivity(intent);
            return;
        }

        // Quality selection mode
        if (binder.host.settingsRepository.getSettings().getQualityMode() == 1) {
            // One label per video, taken from its server value, so label i lines up with video i
            // for ServerSelectListener.
            String[] qualityLabels = new String[server.getEpisodes().get(0).getVideos().size()];

            for (int i = 0; i < server.getEpisodes().get(0).getVideos().size(); i++) {
                qualityLabels[i] = String.valueOf(server.getEpisodes().get(0).getVideos().get(i).getServer());
            }

            androidx.appcompat.app.e_2.a_2 builder =
                    new androidx.appcompat.app.e_2.a_2(binder.host.context, R.style.MyAlertDialogTheme);
            builder.l(R.string.source_quality);
            builder.a.m = true;
            builder.c(qualityLabels, new ServerSelectListener(this, server, episode, position));
            builder.m();
            return;
        }

        // Direct playback
        if (episode.getHeader() != null && !episode.getHeader().isEmpty()) {
            // Non-empty values replace the shared referer and user agent; otherwise earlier
            // values are cleared.
            AppConstants.referer = episode.getHeader();
        } else {
            AppConstants.referer = null;
        }

        if (episode.getUserAgent() != null && !episode.getUserAgent().isEmpty()) {
            AppConstants.userAgent = episode.getUserAgent();
        } else {
            AppConstants.userAgent = null;
        }

        // The host's selectedUrl takes the episode's referer value, even when the link then goes
        // to the embed activity.
        binder.host.selectedUrl = episode.getReferer();

        // getKind() must not be null here; kind "1" opens the episode link in EmbedActivity and
        // skips Cast and local playback.
        if (episode.getKind().equals("1")) {
            String embedLink = episode.getLink();
            Intent intent = new Intent(binder.host.context, EmbedActivity.class);
            intent.putExtra("link", embedLink);
            binder.host.context.startActivity(intent);
            return;
        }

        // Handle Cast or local playback
        if (episode.getLinkType() == 1) {
            // Link type 1 plays the episode's own link locally and never offers Cast.
            binder.playStream(position, episode, episode.getLink());

        } else {
            // Any other link type is cast when a session is connected; otherwise the first video
            // of the first server episode is played instead of the episode link.
            Session session = CastSessionProvider.getCastSession(binder.host.context);

            if (session != null && session.isConnected()) {
                // getCastSession is called again to get the typed CastSession that exposes the
                // remote media client.
                CastSession feature = CastSessionProvider.getCastSession(binder.host.context);

                // Example: season 2, episode 5 titled "Pilot" gives "S02E5 : Pilot"; season 12
                // gives "S012E5 : Pilot", because the zero is always prefixed.
                String title = "S0" + episode.getSeasonNumber() +
                        "E" + episode.getEpisodeNumber() + " : " +
                        episode.getEpisodeTitle();

                // Metadata type 1 is the Cast movie type and stream type 1 is buffered; the track
                // list is left empty, so no text or audio tracks are described to the receiver.
                MediaMetadata metadata = new MediaMetadata(1);
                metadata.putString("com.google.android.gms.cast.metadata.TITLE", title);
                metadata.putString("com.google.android.gms.cast.metadata.SUBTITLE", episode.getName());
                metadata.addImage(new WebImage(Uri.parse(episode.getPoster())));

                ArrayList<MediaTrack> tracks = new ArrayList<>();
                MediaInfo mediaInfo = new MediaInfo.Builder(episode.getLink())
                        .setStreamType(1)
                        .setMetadata(metadata)
                        .setMediaTracks(tracks)
                        .build();

                RemoteMediaClient remoteMediaClient = feature.getRemoteMediaClient();

                // Without a remote client nothing is queued or played locally; only a warning is
                // logged.
                if (remoteMediaClient == null) {
                    AppLogger.tag("TAG").w("showQueuePopup(): null RemoteMediaClient");
                    return;
                }

                CastQueueManager queueManager = CastQueueManager.getInstance(binder.host.context);
                CastMenuFactory castMenu = new CastMenuFactory(binder.host.context, binder.binding.anchorView);

                // An attached, non-empty queue gets the full add-to-queue menu; a detached or
                // empty queue gets the detached variant.
                int menuRes = (!queueManager.queueDetached && queueManager.queue.size() != 0)
                        ? R.menu.popup_add_to_queue
                        : R.menu.detached_popup_add_to_queue;

                castMenu.getMenuInflater().inflate(menuRes, castMenu.menu);
                // The click listener gets the built MediaInfo and client, so the chosen menu
                // action decides whether to play or enqueue.
                castMenu.menuItemClickListener = new QueueMenuItemListener(binder, mediaInfo, remoteMediaClient);
                castMenu.show();

            } else {
                // Throws if the first server episode has no videos.
                String link = server.getEpisodes().get(0).getVideos().get(0).getLink();
                binder.playStream(position, episode, link);
            }
        }
    }

    /**
     * Errors are logged, and a failed fetch shows the stream-unavailable toast.
     */
    @Override
    public void onError(@NotNull Throwable e) {
        AppLogger.tag("TAG").w("onError(): " + e);
        Toast.makeText(
                binder.host.context,
                binder.host.context.getString(R.string.stream_is_currently_not_available_for_this_media),
                Toast.LENGTH_SHORT
        ).show();
    }

    @Override
    public void onComplete() {
        // Not used
    }
}
