package app.ui.handlers;

import android.content.DialogInterface;
import android.content.Intent;

import com.cynotia.data.model.episode.LatestEpisodes;
import com.cynotia.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.framework.CastSession;

import analytics.AppConstants;
import app.media.extractor.AdBuilder;
import app.media.response.StreamLink;
import app.media.sources.ServerSource;
import cast.CastSessionProvider;

/**
 * A pick from a latest episode's server list (StreamLinkObserver): the video's headers become the player's, then an
 * embed opens in EmbedActivity, a supported host is resolved into its qualities (QualitySelectionCallback), or the
 * link goes to the connected Cast device or the app's player.
 */
public final class StreamQualitySelectListener implements DialogInterface.OnClickListener {
    public final StreamLinkObserver observer;
    public final ServerSource source;
    public final LatestEpisodes episode;
    public final int position;

    public StreamQualitySelectListener(StreamLinkObserver observer, ServerSource source, LatestEpisodes episode, int position) {
        this.observer = observer;
        this.source = source;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        StreamLink video = source.getEpisodes().get(0).getVideos().get(which);
        AdController.AdDismissHolder holder = observer.owner;
        if (video.getHeader() != null && !video.getHeader().isEmpty()) {
            AppConstants.referer = video.getHeader();
        }
        if (video.getUserAgent() != null && !video.getUserAgent().isEmpty()) {
            AppConstants.userAgent = video.getUserAgent();
        }
        if (video.getEmbed() == 1) {
            Intent intent = new Intent(holder.controller.context, EmbedActivity.class);
            intent.putExtra("link", video.getLink());
            holder.controller.context.startActivity(intent);
        } else if (video.getSupportedHosts() == 1) {
            AdBuilder adBuilder = new AdBuilder(holder.controller.context);
            adBuilder.callback = new QualitySelectionCallback(holder, episode);
            adBuilder.resolve(video.getLink());
        } else {
            CastSession castSession = CastSessionProvider.getCastSession(holder.controller.context);
            if (castSession != null && castSession.isConnected()) {
                AdController.AdDismissHolder.castEpisode(holder, episode, video.getLink());
            } else {
                AdController.AdDismissHolder.playEpisode(holder, episode, video.getLink());
            }
        }
    }
}
