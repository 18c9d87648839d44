/*
 * Plays a chosen stream from a picker dialog and then hides that dialog. Each constructor fixes
 * the type, so the meaning of owner, items and payload depends on which constructor built the
 * listener. Type 0 holds a quality list and an episode; type 1 holds a server source and a history
 * entry.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import com.cynotia.data.local.entity.History;

import java.util.ArrayList;

import app.media.response.Episode;
import app.handlers.HistoryFragment;
import app.media.sources.ServerSource;
import app.hosts.models.QualityOption;
import analytics.AppUtils;

public final class ItemPlayClickListener implements View.OnClickListener {
    public final int type;
    public final Object owner;
    public final Object items;
    public final int position;
    public final Object payload;
    public final Dialog dialog;

    /**
     * For type 0, items is a list of QualityOption, position indexes it, and payload is the
     * episode to open with the holder's session.
     */
    public ItemPlayClickListener(int i, Dialog dialog2, Episode episode, QualityResultCallback qualityResultCallback, ArrayList players) {
        this.type = 0;
        this.owner = qualityResultCallback;
        this.items = players;
        this.position = i;
        this.payload = episode;
        this.dialog = dialog2;
    }

    /**
     * For type 1, items is the server source and position indexes the videos of its first episode.
     */
    public ItemPlayClickListener(HistoryFragment.HistoryFragmentHolder.CastPlaybackRequest castPlaybackRequest, ServerSource serverSource, History history, int i, Dialog dialog2) {
        this.type = 1;
        this.owner = castPlaybackRequest;
        this.items = serverSource;
        this.payload = history;
        this.position = i;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                QualityResultCallback qualityResultCallback = (QualityResultCallback) this.owner;
                AppUtils.openEpisodeWithSession(qualityResultCallback.holder.this$0.context, ((QualityOption) ((ArrayList) this.items).get(this.position)).url, (Episode) this.payload, qualityResultCallback.holder.this$0.session);
                this.dialog.hide();
                return;
            default:
                HistoryFragment.HistoryFragmentHolder.CastPlaybackRequest castPlaybackRequest = (HistoryFragment.HistoryFragmentHolder.CastPlaybackRequest) this.owner;
                castPlaybackRequest.getClass();
                // The same position picks the video link from the first episode and is also passed
                // to playHistory, so it must be a valid index in that episode's video list.
                HistoryFragment.HistoryFragmentHolder.playHistory(castPlaybackRequest.holder, (ServerSource) this.items, (History) this.payload, this.position, ((Episode) ((ServerSource) this.items).getEpisodes().get(0)).getVideos().get(this.position).getLink());
                this.dialog.hide();
                return;
        }
    }
}
