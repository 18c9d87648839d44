package com.cynotia;

import android.widget.TextView;

import com.cynotia.ui.player.activities.EasyPlexMainPlayer;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** M with I: a position the player keeps (milliseconds, this device) is what the anime episode menu shows as time left. */
public class ResumeUnitsTest extends Screen.AppTest {

    @Test
    public void animeEpisodeStoppedInThePlayerShowsItsTimeLeftInTheEpisodeMenu() {
        Screen.verifyLicence();
        Screen playing = new Screen();
        EasyPlexMainPlayer player = playing.launch(Screen.player("20", "Hosted", "anime", "Sky Foxes", server.baseUrl() + "media/long-harbor-720.mp4", 2001));
        playing.settle(1500);
        player.exoPlayer.pause();
        player.exoPlayer.seekTo(12_000);
        playing.settle(300);
        playing.back();
        playing.settle(500);
        Screen screen = Screen.openFromHome("Sky Foxes");
        assertTrue(screen.tap("episode_menu"));
        Screen.chooseInPopup("Play");
        screen.settle(300);
        // 12 s of the 30 s clip: 18 s left.
        assertEquals("00:18", ((TextView) screen.dialog().findViewById(R.id.timeRemaning)).getText().toString());
    }
}
