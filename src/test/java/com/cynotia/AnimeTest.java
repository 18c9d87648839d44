/*
 * Tests the anime details screen reached by tapping "Sky Foxes" on home: its details, seasons,
 * cast and related titles, the licence gate, My List, rating, report and comments. Most tests
 * verify the licence first; the licence test skips it and expects the screen to close. Signed-in
 * tests log in through the activity's own API client and store the result in its auth manager.
 * Back-end effects are checked through the server's recorded requests or by querying the API
 * directly.
 */
package com.cynotia;

import com.cynotia.ui.animes.AnimeDetailsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import settings.Settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Anime: the details screen from a home tap, My List, the rating, the licence switch. */
public class AnimeTest extends Screen.AppTest {

    /** The test signs the seeded account in itself, through the app's own client. */
    private static void signIn(Screen screen) {
        // Needs the details screen to be current. The log-in call blocks the test thread until the
        // back end answers, and its result is stored so later taps act as the signed-in account.
        AnimeDetailsActivity activity = (AnimeDetailsActivity) screen.current();
        activity.authManager.setAuth(activity.apiClient.service.login("alex@example.com", "secret123").blockingFirst());
    }

    /**
     * Every test here opens the same seeded anime.
     */
    private static Screen tapAnimeOnHome() {
        return Screen.openFromHome("Sky Foxes");
    }

    @Test
    public void animeTappedOnHomeOpensItsDetailsAndSeasons() {
        Screen.verifyLicence();
        Screen screen = tapAnimeOnHome();
        assertEquals(AnimeDetailsActivity.class, screen.current().getClass());
        // The screen texts are the failure message, so a missing "Seasons: 1" shows what was shown
        // instead.
        assertTrue(screen.texts().toString(), screen.texts().toString().contains("Seasons: 1"));
        assertTrue(screen.texts().toString().contains("Sky Foxes: a seeded anime."));
    }

    /** The cast that the first commit's binder (useragreement c_2 case 3) hands castAdapter shows in the screen's cast list. */
    @Test
    public void animeCastShowsOnItsScreen() {
        Screen.verifyLicence();
        Screen screen = tapAnimeOnHome();
        // Both the performer's name and the character's name must be found among the cast views.
        assertTrue(screen.texts().toString(), screen.find("Mira Castell") != null && screen.find("The Archivist") != null);
    }

    /** The related row (RelatedMediaAdapter): another anime's card with its overview; a tap opens it. */
    @Test
    public void relatedAnimeShowsItsOverviewAndOpens() {
        Screen.verifyLicence();
        Screen screen = tapAnimeOnHome();
        // The related card shows the other anime's overview text, not only its name.
        assertTrue(screen.describe(), screen.find("Tin Owls: a seeded anime.") != null);
        assertTrue(screen.tap("Tin Owls"));
        screen.settle(1500);
        // The tap opens another details activity; its media name shows which anime it loaded.
        assertEquals("Tin Owls", ((AnimeDetailsActivity) screen.current()).media.getName());
    }

    @Test
    public void detailsCloseWhileTheLicenceIsNotVerified() {
        // No verifyLicence here: the details screen is expected to have closed, leaving some other
        // activity current.
        Screen screen = tapAnimeOnHome();
        assertNotEquals(AnimeDetailsActivity.class, screen.current().getClass());
    }

    @Test
    public void signedOutMyListUsesTheLocalDatabase() {
        Screen.verifyLicence();
        Screen screen = tapAnimeOnHome();
        AnimeDetailsActivity activity = (AnimeDetailsActivity) screen.current();
        screen.tap("favorite_icon");
        screen.settle(500);
        // Signed out, the heart writes to the local database under anime id 20; the second tap
        // flips it back, and each change shows its own toast.
        assertTrue(activity.mediaRepository.animeDao.isFavorite(20));
        assertEquals("On My List: Sky Foxes", ShadowToast.getTextOfLatestToast());
        screen.tap("favorite_icon");
        screen.settle(500);
        assertTrue(!activity.mediaRepository.animeDao.isFavorite(20));
        assertEquals("Removed from My List: Sky Foxes", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signedInRatingIsSentToTheBackEnd() {
        Screen.verifyLicence();
        Screen screen = tapAnimeOnHome();
        signIn(screen);
        // review_button opens the rating dialog and view_report submits it; the dialog is expected
        // gone afterwards.
        screen.tap("review_button");
        screen.settle(200);
        screen.tap("view_report");
        screen.settle(1000);
        assertTrue(server.requests().contains("POST /api/rating"));
        assertEquals(null, screen.dialog());
    }

    /** A first rating sends the sliders' rounded mean halved, and keeps the half: sliders at 7 give 3.5. */
    @Test
    public void firstRatingKeepsTheHalfOfAnOddScore() throws java.io.IOException {
        Screen.verifyLicence();
        Screen screen = tapAnimeOnHome();
        signIn(screen);
        screen.tap("review_button");
        screen.settle(200);
        // All four sliders at 7: their mean is 7, halved that is 3.5, which must reach the back
        // end with its half kept.
        for (String slider : new String[] {"storySeekbar", "caractersSeekbar", "mottionsdesginSeekbar", "musicSeekbar"}) {
            ((android.widget.SeekBar) screen.find(slider)).setProgress(7);
        }
        screen.tap("view_report");
        screen.settle(1000);
        // Reads the anime's JSON straight from the test server, bypassing the app, to see the
        // rating that was stored.
        try (java.io.InputStream in = new java.net.URL(server.baseUrl() + "api/media/anime/20").openStream()) {
            String anime = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            // The greedy leading (?s).* makes the regex capture the number after the last
            // "rating": key in the body. The zero delta requires exactly 3.5.
            assertEquals(anime, 3.5, Double.parseDouble(anime.replaceAll("(?s).*\"rating\":([0-9.]+).*", "$1")), 0);
        }
    }

    @Test
    public void signedInReportIsStoredAndTheDialogCloses() {
        Screen.verifyLicence();
        Screen screen = tapAnimeOnHome();
        signIn(screen);
        screen.tap("report_button");
        // The report text is typed into the dialog that report_button opened; send_button submits
        // it.
        screen.type("et_post", "The sound is out of sync");
        screen.tap("send_button");
        screen.settle(1000);
        assertTrue(server.requests().contains("POST /api/reports"));
        assertEquals(null, screen.dialog());
    }

    @Test
    public void signedInCommentShowsInTheListAndOnTheBackEnd() {
        Screen.verifyLicence();
        Screen screen = tapAnimeOnHome();
        signIn(screen);
        screen.tap("comments_button");
        screen.settle(500);
        // Comments typed into the comments view must appear in its list once the POST has gone
        // through.
        screen.type("comment_message", "Great flying scenes");
        screen.tap("add_comment_btn");
        screen.settle(1500);
        assertTrue(server.requests().contains("POST /api/comments"));
        assertTrue(screen.texts().toString(), screen.texts().toString().contains("Great flying scenes"));
    }

    @Test
    public void signedInMyListAddsAndRemovesOnTheBackEnd() {
        Screen.verifyLicence();
        Screen screen = tapAnimeOnHome();
        signIn(screen);
        AnimeDetailsActivity activity = (AnimeDetailsActivity) screen.current();
        // Favourites kept online, as the server's settings can say.
        JsonObject settings = new Gson().toJsonTree(activity.settingsManager.getSettings()).getAsJsonObject();
        settings.addProperty("favorite_online", 1);
        activity.settingsManager.setSettings(new Gson().fromJson(settings, Settings.class));
        screen.tap("favorite_icon");
        screen.settle(1000);
        // The back end's checkFavorite status is 1 after adding and 0 after removing.
        assertEquals(Integer.valueOf(1), activity.apiClient.service.checkFavorite("20").blockingFirst().getStatus());
        screen.tap("favorite_icon");
        screen.settle(1000);
        assertEquals(Integer.valueOf(0), activity.apiClient.service.checkFavorite("20").blockingFirst().getStatus());
        // With favourites online, the local DAO is left unmarked after the second tap.
        assertTrue(!activity.mediaRepository.animeDao.isFavorite(20));
    }
}
