/*
 * Opens details screens and checks what they show in three cases. The first is a resume bar built
 * from a paused playback. The second is the toast for a hosted link that resolves to nothing. The
 * third is a serie's year, certification and cast. The resume test launches the player from the
 * intent the quality pick started, seeks while paused, then goes back so the details screen shows
 * the stopped position.
 */
package com.cynotia;

import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import com.cynotia.ui.moviedetails.MovieDetailsActivity;
import com.cynotia.ui.player.activities.EasyPlexMainPlayer;

import app.listeners.QualitySelectionCallback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The details screens' resume bar (where the user stopped in the player; a tap plays again) and the serie's year, certification and cast. */
public class DetailsHostsTest extends Screen.AppTest {

    @Test
    public void movieLeftHalfWatchedShowsTheResumeBarOnItsDetails() {
        Screen screen = Screen.openMovie("1");
        MovieDetailsActivity details = (MovieDetailsActivity) screen.current();
        // Before any playback the bar is hidden, so the later VISIBLE check shows the position
        // came from this run.
        assertEquals(View.GONE, details.binding.resumeLayout.getVisibility());
        assertTrue(screen.tap("play_button"));
        screen.choose("Hosted");
        screen.settle(1500);
        screen.choose("720p");
        // The player is launched by hand from the next started intent, the one the 720p pick sent.
        EasyPlexMainPlayer player = screen.launch(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        screen.settle(1500);
        // Pausing before the seek keeps the position at 12 000 ms when the screen is left.
        player.exoPlayer.pause();
        player.exoPlayer.seekTo(12_000);
        screen.settle(300);
        screen.back();
        screen.settle(500);
        assertEquals(details, screen.current());
        // 12 s of the stand-in's 30 s clip: the bar at 40 %, 18 s left.
        assertEquals(View.VISIBLE, details.binding.resumeLayout.getVisibility());
        assertEquals(40, details.binding.resumeProgressBar.getProgress());
        assertEquals("00:18", details.binding.timeRemaining.getText().toString());
        // A tap on the bar plays again (the play button's server list).
        assertTrue(screen.tap("resume_layout"));
        assertTrue(screen.describe(), screen.find("Choose a stream") != null);
    }

    @Test
    public void hostedLinkResolvedToNoQualityShowsTheNullToastOnTheDetails() {
        Screen screen = Screen.openMovie("1");
        MovieDetailsActivity details = (MovieDetailsActivity) screen.current();
        // The callback is called directly with an empty list and no multiple qualities, the answer
        // for a link that has none. The screen must stay put and show the toast.
        new QualitySelectionCallback(details, details.media, 0, details.media.getVideos().get(0)).onQualitiesLoaded(new ArrayList<>(), false);
        assertEquals("NULL", ShadowToast.getTextOfLatestToast());
        assertEquals(details, screen.current());
    }

    @Test
    public void serieTappedOnHomeShowsItsYearCertificationAndCast() {
        // The licence is verified here because this class extends AppTest, not LicensedTest.
        Screen.verifyLicence();
        Screen screen = Screen.openFromHome("Quiet Valley");
        assertTrue(screen.texts().toString(), screen.find("2024") != null);
        assertTrue(screen.texts().toString(), screen.find("USPG-13") != null);
        assertTrue(screen.texts().toString(), screen.find("Mira Castell") != null);
    }
}
