/*
 * Reacts to a choice in a spinner of media source groups by rebuilding the player's horizontal
 * episode list. The selected MediaSourceGroup supplies the source id, type name, episode count and
 * items, and the listener's Media supplies the id. These go into a new EpisodeAdapter, which is
 * stored on the player, filled and attached to episodesRecyclerView.
 */
package app.player.listeners;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.player.activities.EasyPlexMainPlayer;

import analytics.AppUtils;
import analytics.SpacingItemDecoration;
import app.ads.EpisodeAdapter;
import seasons.MediaSourceGroup;

public final class EpisodeSelectedListener implements AdapterView.OnItemSelectedListener {

    public final EasyPlexMainPlayer player;
    public final Media media;

    public EpisodeSelectedListener(EasyPlexMainPlayer player, Media media) {
        this.player = player;
        this.media = media;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parentView, View view, int position, long id) {
        EasyPlexMainPlayer player = this.player;
        // The index is stored on the player before anything else, so it is recorded even if a
        // later step throws.
        player.selectedPosition = position;
        AppUtils.toggleSystemUi(player, true, 5000);

        // The spinner's items must be MediaSourceGroup objects, or this cast throws.
        MediaSourceGroup group = (MediaSourceGroup) parentView.getItemAtPosition(position);
        String source_id = String.valueOf(group.getSourceId());
        String typeName = group.getTypeName();
        String id2 = String.valueOf(this.media.getId());
        String episodes_number = group.getEpisodesNumber();

        player.binding.selectedGroupName.setText(group.getTypeName());
        player.binding.episodesRecyclerView.setHasFixedSize(true);
        player.binding.episodesRecyclerView.setNestedScrollingEnabled(false);
        player.binding.episodesRecyclerView.setLayoutManager(new LinearLayoutManager(player, LinearLayoutManager.HORIZONTAL, false));
        player.binding.episodesRecyclerView.addItemDecoration(new SpacingItemDecoration(1, AppUtils.dpToPx(player, 0)));
        player.binding.episodesRecyclerView.setItemViewCacheSize(20);
        // A fresh adapter replaces any earlier one on every selection, so state held by the
        // previous adapter is not carried over.
        player.episodeAdapter = new EpisodeAdapter(id2,
                episodes_number,
                source_id,
                typeName,
                player.playerActivity,
                player.settingsManager,
                player.authManager,
                player.tokenManager,
                player.mediaRepository,
                player);
        // With PREVENT_WHEN_EMPTY, the RecyclerView holds back restoring its scroll state until
        // the adapter has items.
        player.episodeAdapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
        player.episodeAdapter.items = group.getItems();
        player.episodeAdapter.notifyDataSetChanged();
        player.binding.episodesRecyclerView.setAdapter(player.episodeAdapter);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
        // Even when nothing is selected, the system UI toggle is still applied.
        AppUtils.toggleSystemUi(player, true, 5000);
    }
}
