/*
 * Handles a pick in a server list dialog for a latest-episode entry; the tapped position i selects
 * a video of the source's first episode. It sets the global referer and user agent from that video
 * and records the episode as selected on the host. It then routes the link by the video's flags.
 * Embeds open EmbedActivity, and supported hosts go through resolveHostStream. Plain links are
 * cast when a session is connected and played locally otherwise.
 */
package app.ui.handlers;

import android.content.DialogInterface;
import android.content.Intent;

import com.google.android.gms.cast.framework.CastSession;
import com.cynotia.data.model.episode.LatestEpisodes;
import com.cynotia.ui.player.activities.EmbedActivity;

import cast.CastSessionProvider;
import analytics.AppConstants;
import app.media.sources.ServerSource;

public final class ServerSelectListener implements DialogInterface.OnClickListener {
    public final EpisodeStreamObserver owner;
    public final ServerSource episodesSource;
    public final LatestEpisodes episodes;
    /**
     * Index handed to playStream. It is separate from the dialog position i, which picks the
     * video.
     */
    public final int index;

    public ServerSelectListener(EpisodeStreamObserver owner, ServerSource episodesSource, LatestEpisodes episodes, int index) {
        this.owner = owner;
        this.episodesSource = episodesSource;
        this.episodes = episodes;
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {


        // Header and user agent are global player values. They take this video's non-empty
        // ones, and are cleared otherwise, so earlier values do not stay in effect.
        if (episodesSource.getEpisodes().get(0).getVideos().get(i).getHeader() != null && !episodesSource.getEpisodes().get(0).getVideos().get(i).getHeader().isEmpty()) {
            AppConstants.referer = episodesSource.getEpisodes().get(0).getVideos().get(i).getHeader();
        } else {
            AppConstants.referer = null;
        }
        if (episodesSource.getEpisodes().get(0).getVideos().get(i).getUserAgent() != null && !episodesSource.getEpisodes().get(0).getVideos().get(i).getUserAgent().isEmpty()) {
            AppConstants.userAgent = episodesSource.getEpisodes().get(0).getVideos().get(i).getUserAgent();
        } else {
            AppConstants.userAgent = null;
        }
        // Set before any routing, so the selected episode is recorded even when the link opens as
        // an embed.
        owner.binder.host.selectedEpisode = episodes.getEpisodeId();
        int serverType = episodesSource.getEpisodes().get(0).getVideos().get(i).getEmbed();
        // An embed value of 1 opens the link in EmbedActivity. Any other value, including 0, falls
        // through to the host and direct checks.
        if (serverType == 1) {
            String Link = episodesSource.getEpisodes().get(0).getVideos().get(i).getLink();
            Intent intent = new Intent(owner.binder.host.context, EmbedActivity.class);
            intent.putExtra("link", Link);
            owner.binder.host.context.startActivity(intent);
        } else {

            // A supportedHosts value of 1 sends the link to be resolved first, so the cast and
            // local checks below are skipped.
            if (episodesSource.getEpisodes().get(0).getVideos().get(i).getSupportedHosts() == 1) {
                CastQueueHost.EpisodeAdapterBinder.resolveHostStream(owner.binder, episodes, episodesSource.getEpisodes().get(0).getVideos().get(i).getLink());
            } else {

                CastSession castSession = CastSessionProvider.getCastSession(owner.binder.host.context);

                if (castSession != null && castSession.isConnected()) {

                    CastQueueHost.EpisodeAdapterBinder.castStream(owner.binder, episodes, castSession, episodesSource.getEpisodes().get(0).getVideos().get(i).getLink());

                } else {
                    String streamLink = episodesSource.getEpisodes().get(0).getVideos().get(i).getLink();
                    owner.binder.playStream(index, episodes, streamLink);
                }

            }
        }
    }
}
