/*
 * Covers the player's own browsing list. Picking a genre in its genre spinner fills the media
 * list, and a title tapped there is resolved and played in the same activity. playEpisode starts
 * the player the way the serie's play button does: it stores a PlaybackRequest, passes its key,
 * and adds the serie under the "movie" extra. Both tests build on that.
 */
package com.cynotia;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.player.activities.EasyPlexMainPlayer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import app.media.playback.PlaybackRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The player's genre browsing lists a genre's titles; a title picked in the player's list plays there. */
public class PlayerListTest extends Screen.AppTest {

    /** The player on an episode of the seeded serie Quiet Valley, as the serie's play button starts it. */
    private static EasyPlexMainPlayer playEpisode(Screen screen) {
        // Only the id is set on the serie passed to the player.
        Media serie = new Media();
        serie.setId("10");
        // PlaybackRequest.create stores the request and returns a key. The player later reads the
        // request back with PlaybackRequest.get.
        String key = PlaybackRequest.create("10", null, "Direct", "1", "Quiet Valley", server.baseUrl() + "media/quiet-valley-s1e1-720.mp4",
                null, null, 1, "1", null, null, "Arrival", "Direct", null, "10", 0, 0, null, null, 0, 0, null, "Quiet Valley", 0f, null, null, 0);
        EasyPlexMainPlayer player = screen.launch(new Intent().setClassName(RuntimeEnvironment.getApplication(), EasyPlexMainPlayer.class.getName())
                .putExtra("easyplex_media_key", key).putExtra("movie", serie));
        // Lets the player load its genres and lists before the spinner is used.
        screen.settle(1500);
        return player;
    }

    @Test
    public void aGenrePickedInThePlayerListsItsSeries() {
        Screen screen = new Screen();
        EasyPlexMainPlayer player = playEpisode(screen);
        // The spinner holds four entries, and entry 1 is Drama.
        assertEquals(4, player.binding.genreSpinner.getAdapter().getCount());
        player.binding.genreSpinner.setSelection(1);
        screen.settle(2000);
        assertEquals("Drama", player.binding.selectedSeriesGenre.getText().toString());
        assertEquals(View.VISIBLE, player.binding.mediaList.getVisibility());
        // Quiet Valley is the only Drama serie in the seeded data.
        assertEquals(1, player.movieListAdapter.getItemCount());
        assertEquals("Quiet Valley", player.movieListAdapter.getCurrentList().get(0).getName());
    }

    @Test
    public void aMoviePickedInThePlayersListPlaysThereInTheChosenQuality() {
        Screen screen = new Screen();
        EasyPlexMainPlayer player = playEpisode(screen);
        player.binding.genreSpinner.setSelection(1);
        screen.settle(2000);
        Media movie = new Media();
        movie.setId("1");
        // The list is replaced by a Media carrying only id "1". The title The Long Harbor and its
        // links therefore come from the player's lookup by that id, not from this object.
        player.movieListAdapter.submitList(Collections.singletonList(movie));
        screen.settle(500);
        RecyclerView list = player.binding.mediaList;
        // A RecyclerView creates no rows until it is measured and laid out. Without this step,
        // findViewHolderForAdapterPosition would find nothing to click.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 400);
        assertTrue(list.findViewHolderForAdapterPosition(0).itemView.performClick());
        screen.settle(2000);
        ListView qualities = ((AlertDialog) screen.dialog()).getListView();
        assertEquals("480p", qualities.getAdapter().getItem(1).toString());
        // A row view built by the adapter serves as the clicked view for position 1.
        qualities.performItemClick(qualities.getAdapter().getView(1, null, qualities), 1, 1);
        screen.settle(1000);
        // player.playbackRequest is the key of the request now playing.
        PlaybackRequest playing = PlaybackRequest.get(player.playbackRequest);
        assertEquals("The Long Harbor", playing.title);
        assertEquals(server.baseUrl() + "media/long-harbor-480.mp4", playing.videoUrl);
    }
}
