/*
 * Lifecycle observer whose kind decides how a new value is applied: kind 0 treats the value as a
 * Media and loads its subtitles into the player's subtitle adapter, and any other kind submits the
 * value to the list holder's adapter.
 */
package app.player.listeners;

import androidx.lifecycle.Observer;

import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import app.ads.EpisodeAdapter2;
import defaults.AdDefaults;
import subtitles.SubtitleTrack;
import ui.fragments.ListHolder;

public final class ObserverAdapter implements Observer {
    public final Object target;
    public final int kind;

    public ObserverAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object data) {
        switch (kind) {
            case 0 -> {
                var epList = (Media) data;
                var player = (EasyPlexMainPlayer) target;
                List<SubtitleTrack> list = epList.getSubtitles();
                EpisodeAdapter2 adapter = player.subtitleAdapter;
                EasyPlexMainPlayer parent = player.parentPlayer;
                // The adapter receives the media's subtitle list and references to the player and
                // its parentPlayer, and notifyDataSetChanged redraws every row.
                adapter.subtitles = list;
                adapter.notifyDataSetChanged();
                adapter.parentPlayer = parent;
                adapter.player = player;
            }
            default -> {
                var listEpisodes = (AdDefaults) data;
                ((ListHolder) target).binding.adapter.submitList(listEpisodes);
            }
        }
    }
}
