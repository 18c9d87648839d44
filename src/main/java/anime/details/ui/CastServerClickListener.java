/*
 * Handles a pick from an episode's server list. It first records the chosen video's header and
 * user agent in AppConstants, then routes the link down one of four paths. Embed links open in
 * EmbedActivity, and videos flagged for host support go through an AdBuilder whose callback is a
 * StreamSourceCallback. Otherwise a connected cast session receives the link; with no session, the
 * player selection setting picks between the player chooser dialog and direct playback.
 */
package anime.details.ui;

import android.content.DialogInterface;
import android.content.Intent;

import com.google.android.gms.cast.framework.CastSession;
import com.cynotia.ui.player.activities.EmbedActivity;

import app.media.extractor.AdBuilder;
import analytics.AppConstants;
import app.media.response.Episode;
import app.session.AppSession;

public final class CastServerClickListener implements DialogInterface.OnClickListener {

    public final EpisodeAdapter.EpisodeViewHolder adapter;
    public final Episode serverGroup;
    /**
     * May be null, in which case onClick skips casting.
     */
    public final CastSession castSession;
    /**
     * This is the episode position passed on to the player paths; which, not this field, selects
     * the video.
     */
    public final int position;

    public CastServerClickListener(EpisodeAdapter.EpisodeViewHolder adapter,
                                   Episode serverGroup,
                                   CastSession castSession, int position) {
        this.adapter = adapter;
        this.serverGroup = serverGroup;
        this.castSession = castSession;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Header and user agent live in shared static fields. A null or empty value here clears
        // whatever an earlier pick stored.
        if (serverGroup.getVideos().get(which).getHeader() != null && !serverGroup.getVideos().get(which).getHeader().isEmpty()) {
            AppConstants.referer = serverGroup.getVideos().get(which).getHeader();
        } else {
            AppConstants.referer = null;
        }

        if (serverGroup.getVideos().get(which).getUserAgent() != null && !serverGroup.getVideos().get(which).getUserAgent().isEmpty()) {
            AppConstants.userAgent = serverGroup.getVideos().get(which).getUserAgent();
        } else {
            AppConstants.userAgent = null;
        }

        // A flag value of 1 marks an embed link, and any other value falls through to the host
        // check.
        if (serverGroup.getVideos().get(which).getEmbed() == 1) {
            Intent intent = new Intent(adapter.episodeAdapter.context, EmbedActivity.class);
            intent.putExtra("link", serverGroup.getVideos().get(which).getLink());
            adapter.episodeAdapter.context.startActivity(intent);
        } else {
            // A value of 1 sends the link through a new AdBuilder, which replaces any earlier
            // loader held in the adapter's rewardedLoader field.
            if (serverGroup.getVideos().get(which).getSupportedHosts() == 1) {
                adapter.episodeAdapter.rewardedLoader = new AdBuilder(adapter.episodeAdapter.context);
                AppSession session = adapter.episodeAdapter.settingsRepository;
                // Custom parameters are set only when settings carry an ad helper config and the
                // session check returns false. Otherwise the static AdBuilder.customParameters
                // keeps whatever value it held before.
                if (session.getSettings().getAdHelperConfig() != null && !com.criteo.publisher.y0_2.g(session)) {
                    AdBuilder.customParameters = android.support.v4.media.a_2.e(session, adapter.episodeAdapter.rewardedLoader);
                }
                AdBuilder.appKey = AppConstants.APP_KEY;
                // Assigned before resolve() is called, carrying which along with the episode.
                adapter.episodeAdapter.rewardedLoader.callback = new StreamSourceCallback(adapter, serverGroup, which);
                adapter.episodeAdapter.rewardedLoader.resolve(serverGroup.getVideos().get(which).getLink());
            }else {
                if (castSession != null && castSession.isConnected()){
                    adapter.castEpisode(serverGroup, castSession, serverGroup.getVideos().get(which).getLink());
                }else {
                    // Mode 1 shows the player chooser dialog. Any other value plays directly
                    // through playInEasyPlex with the chosen StreamLink.
                    if (adapter.episodeAdapter.settingsRepository.getSettings().getPlayerSelectionMode() == 1){
                        adapter.showStreamPlayerDialog(serverGroup, position, serverGroup.getVideos().get(which).getLink());
                    }else {
                        adapter.playInEasyPlex(position, serverGroup, serverGroup.getVideos().get(which), serverGroup.getVideos().get(which).getLink());
                    }
                }
            }
        }
    }
}
