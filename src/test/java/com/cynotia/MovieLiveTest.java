/*
 * Drives the movie and live-TV details screens as a freshly registered user and checks the effects
 * in two places: on screen, and on the test server, through its recorded "METHOD /path" requests
 * or a raw GET of an API path. signedIn always verifies the licence and registers before launching
 * the activity, so every screen starts signed in. The signed-out test opens its movie without that
 * helper and checks that the server saw no extra calls.
 */
package com.cynotia;

import android.content.Context;
import android.content.Intent;
import android.widget.SeekBar;
import android.widget.TextView;

import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.moviedetails.MovieDetailsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Comments, ratings, reports, the favourite and the watchlist as a signed-in user on the movie and live-TV details. */
public class MovieLiveTest extends Screen.AppTest {

    /**
     * Takes the activity as a class-name string, so one helper serves both MovieDetailsActivity
     * and StreamingetailsActivity, and it returns only after a 1.5 s settle.
     */
    private static Screen signedIn(String activity, String id) {
        Context app = RuntimeEnvironment.getApplication();
        Screen.verifyLicence();
        // A new account (no profiles yet) signs in straight to the app.
        Screen.registered("Lee", "lee@example.com", "lee12345");
        // Only the id is set; everything else shown comes from what the screen loads for that id.
        Media media = new Media();
        media.setId(id);
        Screen screen = new Screen();
        screen.launch(new Intent().setClassName(app, activity).putExtra("movie", media));
        screen.settle(1500);
        return screen;
    }

    /**
     * Paths are written without a leading slash because they are appended straight to baseUrl().
     * The stream is closed by try-with-resources and the body decoded as UTF-8.
     */
    private static String get(String path) throws IOException {
        try (InputStream in = new URL(server.baseUrl() + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void postedCommentIsListedAndKeptByTheBackEnd() throws IOException {
        Screen screen = signedIn("com.cynotia.ui.moviedetails.MovieDetailsActivity", "2");
        screen.tap("comments_button");
        screen.settle(1000);
        // Reads the count from the first space-separated word of the label, e.g. "3 comments"
        // gives 3, so the final check expects "4 comments".
        int before = Integer.parseInt(((TextView) screen.find("comment_total")).getText().toString().split(" ")[0]);
        screen.type("comment_message", "Lovely lanterns");
        screen.tap("add_comment_btn");
        screen.settle(1500);
        // The response body is the failure message, so a miss shows what the back end holds.
        assertTrue(get("api/comments/2"), get("api/comments/2").contains("Lovely lanterns"));
        assertTrue(screen.texts().toString(), screen.texts().toString().contains("Lovely lanterns"));
        // The refetch after the post (CommentsRefreshObserver) counts the new comment in the open dialog.
        assertEquals((before + 1) + " comments", ((TextView) screen.find("comment_total")).getText().toString());
    }

    @Test
    public void ratingWithTheSlidersIsStoredByTheBackEnd() throws IOException {
        Screen screen = signedIn("com.cynotia.ui.moviedetails.MovieDetailsActivity", "2");
        screen.tap("rate_button");
        // Each slider is pushed to its own maximum, so the submitted rating cannot be zero.
        for (String slider : new String[] {"storySeekbar", "caractersSeekbar", "musicSeekbar"}) {
            ((SeekBar) screen.find(slider)).setProgress(((SeekBar) screen.find(slider)).getMax());
        }
        screen.tap("view_report");
        screen.settle(1500);
        String movie = get("api/media/movie/2");
        // The leading greedy (?s).* makes the capture the last "rating" value in the JSON, e.g.
        // ..."rating":4.5} gives 4.5. With no match, replaceAll leaves the whole body and
        // parseDouble throws.
        assertTrue(movie, Double.parseDouble(movie.replaceAll("(?s).*\"rating\":([0-9.]+).*", "$1")) > 0);
    }

    @Test
    public void reportIsStoredByTheBackEnd() {
        Screen screen = signedIn("com.cynotia.ui.moviedetails.MovieDetailsActivity", "1");
        screen.tap("report_button");
        screen.type("et_post", "No sound");
        screen.tap("view_report");
        screen.settle(1000);
        assertTrue(server.requests().contains("POST /api/reports"));
        // The answer goes through ReportOrSearchObserver (kind 0): the dialog closes and report_sent shows.
        assertEquals(RuntimeEnvironment.getApplication().getString(com.cynotia.R.string.report_sent), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(screen.dialog() == null);
    }

    @Test
    public void favouriteAddsAndRemovesOnTheBackEnd() throws IOException {
        Screen screen = signedIn("com.cynotia.ui.moviedetails.MovieDetailsActivity", "1");
        // The same icon is tapped twice: the first tap must send a POST, the second a DELETE for
        // the same id.
        screen.tap("favorite_icon");
        screen.settle(1000);
        assertTrue(server.requests().contains("POST /api/favorites/1"));
        screen.tap("favorite_icon");
        screen.settle(1000);
        assertTrue(server.requests().contains("DELETE /api/favorites/1"));
    }

    /** Online mode off (the seed's): the channel goes on the device's list, which My List's Live TV tab reads; removed there, it goes. */
    @Test
    public void channelWatchlistKeepsTheChannelWhereMyListReadsIt() {
        Context app = RuntimeEnvironment.getApplication();
        Screen screen = signedIn("com.cynotia.ui.streaming.StreamingetailsActivity", "30");
        screen.tap("watchlist_button");
        screen.settle(1000);
        // The button's label switching to the remove text is the on-screen sign that channel 30
        // was added.
        assertEquals(app.getString(R.string.streaming_remove_my_list), ((TextView) screen.find("watchlist_button")).getText().toString());
        Media other = new Media();
        other.setId("31");
        // A second channel, 31, is added on the same Screen, so My List later holds two entries.
        screen.launch(new Intent().setClassName(app, "com.cynotia.ui.streaming.StreamingetailsActivity").putExtra("movie", other));
        screen.settle(1500);
        screen.tap("watchlist_button");
        screen.settle(1000);
        // BaseActivity is launched to reach the bottom navigation where My List lives.
        screen.launch(new Intent().setClassName(app, "com.cynotia.ui.base.BaseActivity"));
        screen.settle(1000);
        assertTrue(screen.tap("navigation_library"));
        screen.settle(1500);
        ((com.google.android.material.tabs.TabLayout) screen.find("browse_tabs")).getTabAt(3).select();
        screen.settle(1000);
        assertTrue(screen.texts().toString(), screen.find("Harbor News 24") != null && screen.find("Comedy Loop") != null);
        // The newest first: Comedy Loop's remove, confirmed.
        assertTrue(screen.tap("deleteFromHistory"));
        assertTrue(screen.tap("view_delete_from_history"));
        screen.settle(1500);
        assertNull(screen.find("Comedy Loop"));
        assertTrue(screen.find("Harbor News 24") != null);
        // No favourite POST for channel 30 shows the add stayed on the device.
        assertFalse(server.requests().contains("POST /api/favorites/30"));
    }

    @Test
    public void signedOutFavouriteStaysInTheLocalDatabaseAndCommentsAskToSignIn() {
        Screen screen = Screen.openMovie("1");
        MovieDetailsActivity details = (MovieDetailsActivity) screen.current();
        // Snapshot of the request count, compared at the end to prove neither the favourite nor
        // the comments tap reached the server.
        int calls = server.requests().size();
        screen.tap("favorite_icon");
        // The favourite is written to the database asynchronously, so this polls up to 20 times at
        // 500 ms (10 s at most) until it shows up.
        for (int i = 0; i < 20 && !details.mediaRepository.favoritesDao.isFavorite(1); i++) {
            screen.settle(500);
        }
        assertTrue(details.mediaRepository.favoritesDao.isFavorite(1));
        screen.tap("comments_button");
        // The first commit's comments button asks to sign in with a snackbar (its sign-in button).
        assertTrue(screen.find("tv_undo") != null);
        assertEquals(calls, server.requests().size());
    }

    @Test
    public void channelPlayHandsItsStreamToThePlayerChooser() {
        Screen screen = signedIn("com.cynotia.ui.streaming.StreamingetailsActivity", "30");
        screen.tap("play_button");
        assertTrue(screen.tap("Direct"));
        screen.tap("play_button");
        screen.settle(2000);
        assertEquals("com.cynotia.ui.player.activities.EasyPlexMainPlayer", screen.current().getClass().getName());
        // The recorded GET of the channel's file shows the player actually fetched the stream.
        assertTrue(server.requests().toString(), server.requests().contains("GET /media/channel-30.mp4"));
    }
}
