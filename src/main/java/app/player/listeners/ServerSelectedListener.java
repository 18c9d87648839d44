/*
 * Handles a pick in the server spinner that MediaObserver fills. It records the position, builds a
 * new ServerAdapter from the chosen MediaSourceGroup and the media id, and attaches that adapter
 * to the player's horizontal episodesRecyclerView. The player is reached through the MediaObserver
 * that created this listener.
 */
package app.player.listeners;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;

import analytics.AppUtils;
import analytics.SpacingItemDecoration;
import app.ads.ServerAdapter;
import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.player.activities.EasyPlexMainPlayer;
import seasons.MediaSourceGroup;

public final class ServerSelectedListener implements AdapterView.OnItemSelectedListener {

    public final MediaObserver playerHolder;
    public final Media media;

    public ServerSelectedListener(MediaObserver playerHolder, Media media) {
        this.playerHolder = playerHolder;
        this.media = media;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parentView, View view, int position, long id) {
        MediaObserver playerHolder = this.playerHolder;
        EasyPlexMainPlayer player = playerHolder.player;
        player.selectedPosition = position;
        AppUtils.toggleSystemUi(player, true, 5000);
        // The spinner items are the media's groups, so this cast relies on MediaObserver having
        // loaded them.
        MediaSourceGroup group = (MediaSourceGroup) parentView.getItemAtPosition(position);
        String source_id = String.valueOf(group.getSourceId());
        String typeName = group.getTypeName();
        Media media = this.media;
        String id2 = String.valueOf(media.getId());
        String episodes_number = group.getEpisodesNumber();

        EasyPlexMainPlayer player22 = playerHolder.player;
        player22.binding.selectedGroupName.setText(group.getTypeName());
        player22.binding.episodesRecyclerView.setHasFixedSize(true);
        player22.binding.episodesRecyclerView.setNestedScrollingEnabled(false);
        player22.binding.episodesRecyclerView.setLayoutManager(new LinearLayoutManager(player22, LinearLayoutManager.HORIZONTAL, false));
        // Compared with EpisodeSelectedListener, the decoration is built with 3 instead of 1, and
        // the view cache holds 8 items instead of 20.
        player22.binding.episodesRecyclerView.addItemDecoration(new SpacingItemDecoration(3, AppUtils.dpToPx(player22, 0)));
        player22.binding.episodesRecyclerView.setItemViewCacheSize(8);
        // A new adapter replaces the previous one on every pick and is stored on the player before
        // it is filled.
        player22.serverAdapter = new ServerAdapter(
                id2,
                episodes_number,
                source_id,
                typeName,
                player22.playerActivity,
                player22.settingsManager,
                player22.authManager,
                player22.tokenManager,
                player22.mediaRepository,
                player22);

        // Items are copied only when the media has at least one group. Otherwise the new adapter
        // is attached without any items being assigned.
        if (media.getGroups() != null && !media.getGroups().isEmpty()) {
            ServerAdapter serverAdapter = player22.serverAdapter;
            serverAdapter.items = group.getItems();
            serverAdapter.notifyDataSetChanged();
        }
        player22.binding.episodesRecyclerView.setAdapter(player22.serverAdapter);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
