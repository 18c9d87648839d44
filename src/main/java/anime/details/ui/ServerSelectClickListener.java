/*
 * Routes a chosen quality option for an episode. It goes to the connected cast session if one
 * exists; otherwise the player selection setting decides between the player chooser dialog and
 * direct playback.
 */
package anime.details.ui;

import android.content.DialogInterface;

import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

import app.media.response.Episode;
import cast.CastSessionProvider;
import app.hosts.models.QualityOption;

public final class ServerSelectClickListener implements DialogInterface.OnClickListener {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final Episode serverGroup;
    public final ArrayList servers;
    /**
     * This is the episode position passed to the chooser and to playback; which picks the quality
     * option.
     */
    public final int position;

    public ServerSelectClickListener(EpisodeAdapter.EpisodeViewHolder holder,
                                     Episode serverGroup,
                                     ArrayList servers, int position) {
        this.holder = holder;
        this.serverGroup = serverGroup;
        this.servers = servers;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        EpisodeAdapter.EpisodeViewHolder adapter = holder;

        // The cast session is looked up on every click, so connecting or disconnecting after the
        // list opened still affects this choice.
        CastSession session = CastSessionProvider.getCastSession(adapter.episodeAdapter.context);
        if (session != null && session.isConnected()) {
            adapter.castEpisode(serverGroup, session, ((QualityOption) servers.get(which)).url);
        } else {
            if (adapter.episodeAdapter.settingsRepository.getSettings().getPlayerSelectionMode() == 1) {
                adapter.showStreamPlayerDialog(serverGroup, position,
                        ((QualityOption) servers.get(which)).url);
            } else {
                String url = ((QualityOption) servers.get(which)).url;
                // Playback uses the episode's first StreamLink together with the chosen option's
                // URL.
                adapter.playInEasyPlex(position, serverGroup, serverGroup.getVideos().get(0), url);
            }
        }
    }
}
