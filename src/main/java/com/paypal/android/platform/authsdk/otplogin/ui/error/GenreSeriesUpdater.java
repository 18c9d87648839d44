/*
 * Shows each new paged list of titles in the player's media list. The player is reached through
 * source.source.outer.holder. The movie adapter and a horizontal layout are installed only when
 * the list is not already using that adapter. The titles are then submitted, and the list is shown
 * or hidden by whether the page is empty.
 */
package com.paypal.android.platform.authsdk.otplogin.ui.error;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.player.activities.EasyPlexMainPlayer;
import com.cynotia.ui.player.activities.SeriesGenreObserver;

/** The titles of the genre picked in the player: the player's list shows them, in a row under the player. */
public final class GenreSeriesUpdater implements Observer<PagedList<Media>> {
    public final SeriesGenreObserver source;
    public final int kind;

    public GenreSeriesUpdater(SeriesGenreObserver source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void onChanged(PagedList<Media> titles) {
        EasyPlexMainPlayer player = source.source.outer.holder.player;
        // Comparing adapters means repeated updates reuse the installed adapter instead of
        // replacing it and its layout each time.
        if (player.binding.mediaList.getAdapter() != player.movieListAdapter) {
            player.binding.mediaList.setLayoutManager(new LinearLayoutManager(player, LinearLayoutManager.HORIZONTAL, false));
            player.binding.mediaList.setAdapter(player.movieListAdapter);
        }
        player.movieListAdapter.submitList(titles);
        // An empty list hides the row entirely, so a genre with no titles shows nothing under the
        // player.
        player.binding.mediaList.setVisibility(titles.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
