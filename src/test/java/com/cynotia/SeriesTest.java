package com.cynotia;

import android.content.Context;
import android.content.Intent;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.cynotia.data.model.media.Resume;
import com.cynotia.ui.seriedetails.SerieDetailsActivity;

import backend.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J17, J20-J23 for series: the seeded serie tapped on home, its seasons and episodes; a latest episode's page. */
@RunWith(RobolectricTestRunner.class)
public class SeriesTest {

    private static StandInServer server;

    @BeforeClass
    public static void startBackend() {
        server = Screen.backend(StandInServer.DEFAULT_SEED);
    }

    @Before
    public void verified() {
        Context app = RuntimeEnvironment.getApplication();
        // The test puts the app past the licence check itself: "brx" holds a verified token.
        app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit().putString("brx", "verified").commit();
    }

    private static void signIn() {
        Screen login = new Screen();
        login.launch(new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.cynotia.ui.login.LoginActivity"));
        login.type("email_input", "alex@example.com");
        login.type("password_input", "secret123");
        try {
            login.tap("login_button");
            login.settle(1500);
        } catch (IllegalStateException profilesScreenNotInThisBuild) {
            // Signed in: the log-in goes on to the profiles screen, which another part of the work brings in.
        }
    }

    private static Screen openSerie() {
        Screen screen = home();
        assertTrue(screen.tap("Quiet Valley"));
        screen.settle(1500);
        return screen;
    }

    private static Screen home() {
        Screen screen = new Screen();
        screen.launch(new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.cynotia.ui.base.BaseActivity"));
        screen.settle(1500);
        return screen;
    }

    @Test
    public void serieTappedOnHomeShowsTheEpisodesOfTheSeasonChosen() {
        Screen screen = openSerie();
        SerieDetailsActivity activity = (SerieDetailsActivity) screen.current();
        assertNotNull(screen.texts().toString(), screen.find("E1: Arrival"));
        // Season 2's first episode was watched for one minute of four: its row shows the resume bar and the time left.
        activity.mediaRepository.resumeRepository.save(new Resume("1003", 60000, 240000, null, ""));
        activity.binding.seasonSpinner.setSelection(1);
        screen.settle(500);
        assertNotNull(screen.texts().toString(), screen.find("E1: Return"));
        assertNull(screen.find("E1: Arrival"));
        assertNotNull(screen.texts().toString(), screen.find("03:00"));
    }

    @Test
    public void latestEpisodeTappedOnHomeOpensItsEpisodePage() {
        Screen screen = home();
        assertTrue(screen.tap("Quiet Valley S1E1"));
        screen.settle(500);
        assertEquals("com.cynotia.ui.seriedetails.EpisodeDetailsActivity", screen.current().getClass().getName());
        assertNotNull(screen.texts().toString(), screen.find("S1E1 : Arrival"));
    }

    @Test
    public void signedInCommentOnTheSerieIsSentAndShowsInItsList() {
        signIn();
        Screen screen = openSerie();
        assertTrue(screen.tap("comments_button"));
        screen.type("comment_message", "Lovely valley");
        assertTrue(screen.tap("add_comment_btn"));
        screen.settle(1500);
        assertTrue(server.requests().contains("POST /api/comments"));
        assertNotNull(screen.texts().toString(), screen.find("Alex Reader\nLovely valley"));
    }

    @Test
    public void favouriteIsOnTheBackEndSignedInAndInTheLocalDatabaseSignedOut() {
        Screen screen = openSerie();
        assertTrue(screen.tap("favorite_icon"));
        assertTrue(((SerieDetailsActivity) screen.current()).mediaRepository.favoriteDao.isFavorite(10));
        assertFalse(server.requests().contains("POST /api/favorites/10"));
        signIn();
        screen = openSerie();
        assertTrue(screen.tap("favorite_icon"));
        screen.settle(500);
        assertTrue(screen.tap("favorite_icon"));
        screen.settle(500);
        assertTrue(server.requests().contains("POST /api/favorites/10"));
        assertTrue(server.requests().contains("DELETE /api/favorites/10"));
    }

    @Test
    public void signedInRatingOfTheSerieReachesTheBackEnd() {
        signIn();
        Screen screen = openSerie();
        assertTrue(screen.tap("rate_button"));
        ((SeekBar) screen.find("storySeekbar")).setProgress(8);
        assertTrue(screen.tap("view_report"));
        screen.settle(500);
        assertTrue(server.requests().contains("POST /api/rating"));
        assertEquals("Review sent", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signedInReportOfTheSerieReachesTheBackEnd() {
        signIn();
        Screen screen = openSerie();
        assertTrue(screen.tap("report_button"));
        screen.type("et_post", "Season 2 will not play");
        assertTrue(screen.tap("send_button"));
        screen.settle(500);
        assertTrue(server.requests().contains("POST /api/reports"));
        assertEquals("Report sent", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void serieClosesWhileTheLicenceIsNotVerified() {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit().remove("brx").commit();
        Screen screen = openSerie();
        assertFalse(screen.current() instanceof SerieDetailsActivity);
    }
}
