/*
 * Reacts to LiveData changes by kind. Kind 0 takes a stream link and puts its subtitles into the
 * player's subtitle adapter, wiring the adapter to the main player and activity. Any other kind
 * submits the new value to a paged list fragment's adapter.
 */
package app.player.listeners;

import androidx.lifecycle.Observer;

import com.cynotia.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import app.ads.EpisodeAdapter2;
import app.media.response.StreamLink;
import defaults.AdDefaults;
import subtitles.SubtitleTrack;
import ui.fragments.PagedListFragment;

public final class PlayerLiveDataObserver
implements Observer {
    public final int kind;
    public final Object target;

    public PlayerLiveDataObserver(Object object, int kind) {
        this.kind = kind;
        this.target = object;
    }

    @Override
    public final void onChanged(Object object) {
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                StreamLink streamLink = (StreamLink)object;
                int state = EasyPlexMainPlayer.instanceCount;
                EasyPlexMainPlayer player = (EasyPlexMainPlayer)target;
                List<SubtitleTrack> list = streamLink.getSubtitles();
                EpisodeAdapter2 adapter = player.subtitleAdapter;
                EasyPlexMainPlayer mainPlayer = player.mainPlayer;
                // The adapter keeps the stream link's own list reference, and a null list from
                // getSubtitles is stored as it is.
                adapter.subtitles = list;
                adapter.notifyDataSetChanged();
                adapter.playerListener = mainPlayer;
                adapter.activity = player;
                return;
            }
            default: {
                AdDefaults items = (AdDefaults)object;
                ((PagedListFragment)target).binding.adapter.submitList(items);
                return;
            }
        }
    }
}
