package com.cynotia;

import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import com.cynotia.ui.seriedetails.SerieDetailsActivity;

import app.ui.listeners2.DetailsFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Series details, comments and reports for an episode: the episode menu of a serie's episode row (report form, comments sheet). */
public class SeriesMenuTest extends Screen.LicensedTest {

    /** Chooses an entry of the first episode's menu (its row's menu button: episode_item_popup). */
    private static void chooseInEpisodeMenu(Screen screen, String item) {
        assertTrue(screen.tap("episode_menu"));
        Screen.chooseInPopup(item);
        screen.settle(500);
    }

    @Test
    public void episodeMiniPlayFromTheMenuShowsTheEpisodeWithItsPlayButton() {
        Screen screen = SeriesTest.openSerie();
        chooseInEpisodeMenu(screen, "Play");
        assertNotNull(screen.texts().toString(), screen.find("Arrival"));
        assertNotNull(screen.find("PlayButtonIcon"));
    }

    @Test
    public void episodeReportFromTheMenuIsTitledWithTheEpisodeAndReachesTheBackEnd() {
        SeriesTest.signIn();
        Screen screen = SeriesTest.openSerie();
        chooseInEpisodeMenu(screen, "Report");
        assertNotNull(screen.texts().toString(), screen.find("Quiet Valley : S01E1 : Arrival"));
        screen.type("et_post", "Subtitles out of sync");
        assertTrue(screen.tap("view_report"));
        screen.settle(500);
        assertTrue(server.requests().contains("POST /api/reports"));
        assertEquals("Report sent", ShadowToast.getTextOfLatestToast());
        assertNull(screen.dialog());
    }

    @Test
    public void episodeCommentsFromTheMenuNeedSignInThenListTheEpisodesComments() {
        Screen screen = SeriesTest.openSerie();
        chooseInEpisodeMenu(screen, "Comments");
        assertEquals("You need to login to able to add a comment !", ShadowToast.getTextOfLatestToast());
        SeriesTest.signIn();
        screen = SeriesTest.openSerie();
        chooseInEpisodeMenu(screen, "Comments");
        screen.type("comment_message", "What a cliffhanger");
        assertTrue(screen.tap("add_comment_btn"));
        screen.settle(1500);
        DetailsFragment episodes = ((SerieDetailsActivity) screen.current()).episodesAdapter;
        int count = episodes.commentsAdapter.getItemCount();
        assertEquals("What a cliffhanger", episodes.commentsAdapter.comments.get(count - 1).getComment());
        // The reload after the post counts it in the open sheet (CommentsFragment); the empty text goes.
        assertEquals(count + " comments", ((TextView) screen.find("comment_total")).getText().toString());
        assertNull(screen.find("No comments yet"));
        // A change in the list loads the episode's comments again from the back end (ChapterLoadCallback).
        episodes.commentsAdapter.comments.clear();
        episodes.commentsAdapter.commentListener.onCommentsChanged();
        screen.settle(1500);
        assertEquals(count, episodes.commentsAdapter.getItemCount());
    }
}
