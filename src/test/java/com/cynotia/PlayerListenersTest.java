/*
 * Plays seeded titles in the player and checks two listener-driven paths: an anime episode's own
 * subtitle download and load, and genre browsing filling the movie list. play always passes Sky
 * Foxes as the title, the "Direct" server, the sky-foxes file and a null episode id. Only the id
 * and type vary.
 */
package com.cynotia;

import android.os.Looper;

import com.cynotia.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.exoplayer2.MediaItem;

import org.junit.Test;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The in-app player through the first commit's player listeners: an anime episode's own subtitle, genre browsing. */
public class PlayerListenersTest extends Screen.AppTest {

    private static EasyPlexMainPlayer play(Screen screen, String id, String type) {
        // The title and file stay the same even when the id is movie 2. The genre test reads only
        // the genre list.
        return screen.launch(Screen.player(id, "Direct", type, "Sky Foxes", server.baseUrl() + "media/sky-foxes.mp4", null));
    }

    @Test
    public void animeEpisodesSubtitleIsDownloadedUnzippedAndLoaded() {
        Screen screen = new Screen();
        EasyPlexMainPlayer player = play(screen, "20", "anime");
        screen.settle(1500);
        // Tapping the first episode row starts that episode and its subtitle download. The
        // screen's description is the failure message.
        assertTrue(screen.describe(), screen.tap("1. The Den"));
        screen.settle(1500);
        // SubtitleFetchObserver loads the unzipped file 4 s after the download started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        screen.settle(200);
        // The first episode's English zip was requested.
        assertTrue(server.requests().toString(), server.requests().contains("GET /subs/sky-foxes-e1-en.zip"));
        MediaItem.SubtitleConfiguration subtitle = player.exoPlayer.getCurrentMediaItem().localConfiguration.subtitleConfigurations.get(0);
        assertEquals("English", subtitle.language);
        assertTrue(subtitle.uri.toString(), subtitle.uri.toString().endsWith("1.srt"));
    }

    @Test
    public void genrePickedInThePlayerListsItsMovies() {
        Screen screen = new Screen();
        EasyPlexMainPlayer player = play(screen, "2", "0");
        screen.settle(1500);
        // The spinner holds the back end's genres; picking Comedy loads its movies into the player's list.
        player.binding.genreSpinner.setSelection(3);
        screen.settle(2000);
        // genreTitle shows the picked genre's name.
        assertEquals("Comedy", player.binding.genreTitle.getText().toString());
        // The player's movie list adapter is the one attached to recyclerView.
        assertSame(player.movieListAdapter, player.binding.recyclerView.getAdapter());
        assertEquals(1, player.movieListAdapter.getCurrentList().size());
        assertEquals("Paper Lanterns", player.movieListAdapter.getCurrentList().get(0).getTitle());
    }
}
