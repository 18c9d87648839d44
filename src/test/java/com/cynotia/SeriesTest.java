package com.cynotia;

import android.content.Context;
import android.content.Intent;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import com.cynotia.data.model.media.Resume;
import com.cynotia.ui.seriedetails.SerieDetailsActivity;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Series details, comments, ratings and reports: the seeded serie tapped on home, its seasons and episodes. */
public class SeriesTest extends Screen.LicensedTest {

    static void signIn() {
        try {
            Screen.logIn("alex@example.com", "secret123");
        } catch (IllegalStateException profilesScreenNotInThisBuild) {
            // Signed in: the log-in goes on to the profiles screen, which another part of the work brings in.
        }
    }

    static Screen openSerie() {
        return Screen.openFromHome("Quiet Valley");
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // rows measured as drawn: a list under a plain ScrollView lays out its first row only
    public void serieTappedOnHomeShowsTheEpisodesOfTheSeasonChosen() {
        Screen screen = openSerie();
        SerieDetailsActivity activity = (SerieDetailsActivity) screen.current();
        assertNotNull(screen.texts().toString(), screen.find("E1: Arrival"));
        assertNotNull(screen.texts().toString(), screen.find("E2: Second Light"));
        // Season 2's first episode was watched for one minute of four: its row shows the resume bar and the time left.
        activity.mediaRepository.resumeRepository.save(new Resume("1003", 60000, 240000, null, ""));
        activity.binding.seasonSpinner.setSelection(1);
        screen.settle(500);
        assertNotNull(screen.texts().toString(), screen.find("E1: Return"));
        assertNull(screen.find("E1: Arrival"));
        assertNotNull(screen.texts().toString(), screen.find("03:00"));
    }

    /** A comment posted is sent and listed; the screen left and opened again: the comments dialog lists it, and CommentCountObserver writes the count. */
    @Test
    public void postedCommentIsListedWithItsCountWhenTheSerieIsOpenedAgain() {
        signIn();
        Screen screen = openSerie();
        assertTrue(screen.tap("comments_button"));
        screen.type("comment_message", "Herons at dusk");
        assertTrue(screen.tap("add_comment_btn"));
        screen.settle(1500);
        assertTrue(server.requests().contains("POST /api/comments"));
        assertNotNull(screen.texts().toString(), screen.find("Alex Reader\nHerons at dusk"));
        // The reload after the post counts it in the open dialog (CommentCountObserver); the empty text goes.
        assertEquals(((SerieDetailsActivity) screen.current()).commentsAdapter.getItemCount() + " comments", ((TextView) screen.find("comment_total")).getText().toString());
        assertNull(screen.find("No comments yet"));
        assertTrue(screen.tap("bt_close"));
        screen.current().finish();
        screen = openSerie();
        SerieDetailsActivity activity = (SerieDetailsActivity) screen.current();
        assertTrue(screen.tap("comments_button"));
        screen.settle(1500);
        assertNotNull(screen.texts().toString(), screen.find("Alex Reader\nHerons at dusk"));
        assertEquals("Comments:" + activity.commentsAdapter.getItemCount(), activity.binding.commentsCount.getText().toString());
    }

    @Test
    public void favouriteIsOnTheBackEndSignedInAndInTheLocalDatabaseSignedOut() {
        int calls = server.requests().size();
        Screen screen = openSerie();
        assertTrue(screen.tap("favorite_icon"));
        for (int i = 0; i < 20 && !((SerieDetailsActivity) screen.current()).mediaRepository.favoriteDao.isFavorite(10); i++) {
            screen.settle(500);
        }
        assertTrue(((SerieDetailsActivity) screen.current()).mediaRepository.favoriteDao.isFavorite(10));
        assertFalse(server.requests().subList(calls, server.requests().size()).contains("POST /api/favorites/10"));
        signIn();
        screen = openSerie();
        assertTrue(screen.tap("favorite_icon"));
        screen.settle(500);
        assertEquals("Added to My List", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.tap("favorite_icon"));
        screen.settle(500);
        assertTrue(server.requests().subList(calls, server.requests().size()).containsAll(List.of("POST /api/favorites/10", "DELETE /api/favorites/10")));
    }

    @Test
    public void signedInRatingOfTheSerieReachesTheBackEnd() {
        signIn();
        Screen screen = openSerie();
        assertTrue(screen.tap("rate_button"));
        for (String slider : new String[] {"storySeekbar", "caractersSeekbar", "mottionsdesginSeekbar", "musicSeekbar"}) {
            ((SeekBar) screen.find(slider)).setProgress(8);
        }
        assertTrue(screen.tap("view_report"));
        screen.settle(1500);
        assertTrue(server.requests().contains("POST /api/rating"));
        assertEquals("Review sent", ShadowToast.getTextOfLatestToast());
        // A first rating: the sliders' mean, rounded, halved (RatingSubmitListener); the serie asked for again keeps it.
        assertEquals(4f, ((SerieDetailsActivity) screen.current()).media.getRating(), 0f);
    }

    @Test
    public void signedInRatingOfTheSerieKeepsTheHalf() {
        signIn();
        Screen screen = openSerie();
        assertTrue(screen.tap("rate_button"));
        for (String slider : new String[] {"storySeekbar", "caractersSeekbar", "mottionsdesginSeekbar", "musicSeekbar"}) {
            ((SeekBar) screen.find(slider)).setProgress(7);
        }
        // Sliders at 7 give 7; alone or summed with the serie's rating and rounded, it is halved with its half kept
        // (RatingSubmitListener): 3.5 or, after a rating of 4, 5.5, not cut to 3 or 5.
        float expected = Math.round(7 + ((SerieDetailsActivity) screen.current()).media.getRating()) / 2f;
        assertTrue(screen.tap("view_report"));
        screen.settle(1500);
        assertEquals(expected, ((SerieDetailsActivity) screen.current()).media.getRating(), 0f);
    }

    @Test
    public void signedInReportOfTheSerieReachesTheBackEnd() {
        signIn();
        Screen screen = openSerie();
        assertTrue(screen.tap("report_button"));
        assertNotNull(screen.texts().toString(), screen.find("Quiet Valley"));
        screen.type("et_post", "Season 2 will not play");
        assertTrue(screen.tap("view_report"));
        screen.settle(500);
        assertTrue(server.requests().contains("POST /api/reports"));
        assertEquals("Report sent", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareOffersTheChooserWithTheSeriesTitle() {
        Screen screen = openSerie();
        assertTrue(screen.tap("share_button"));
        assertEquals(Intent.ACTION_CHOOSER, screen.lastExternalIntent.getAction());
        Intent shared = screen.lastExternalIntent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains("Quiet Valley"));
    }

    /** The related row (RelatedMediaAdapter): another serie's card with its overview; a tap opens it. */
    @Test
    public void relatedSerieShowsItsOverviewAndOpens() {
        Screen screen = openSerie();
        assertTrue(screen.describe(), screen.find("Ember Coast: a seeded serie.") != null);
        assertTrue(screen.tap("Ember Coast"));
        screen.settle(1500);
        assertEquals("Ember Coast", ((SerieDetailsActivity) screen.current()).media.getName());
    }

    /** With the cast from IMDB, the serie's credits fill its cast list (LiveDataObserver2 kind 1); back closes the screen (ExpandClickListener kind 0). */
    @Test
    public void imdbCreditsFillTheCastAndBackClosesTheSerie() {
        injection2.CommentFragment.of((EasyPlexApp) RuntimeEnvironment.getApplication()).settingsManagerProvider.get()
                .setSettings(new com.google.gson.Gson().fromJson("{\"cast_source\": \"IMDB\"}", settings.Settings.class));
        Screen screen = openSerie();
        assertNotNull(screen.texts().toString(), screen.find("Mira Castell"));
        assertTrue(screen.tap("back_button"));
        assertFalse(screen.current() instanceof SerieDetailsActivity);
    }

    @Test
    public void serieClosesWhileTheLicenceIsNotVerified() {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit().remove("brx").commit();
        Screen screen = openSerie();
        assertFalse(screen.current() instanceof SerieDetailsActivity);
    }
}
