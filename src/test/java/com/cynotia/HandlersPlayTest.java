package com.cynotia;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The play button of a featured title runs the play gate of its kind (app.ui.handlers). */
public class HandlersPlayTest extends Screen.AppTest {

    static Screen home() {
        Screen.verifyLicence();
        return Screen.home();
    }

    static View featured(Screen screen, String title) {
        RecyclerView row = (RecyclerView) screen.find("rv_featured");
        java.util.List<com.cynotia.data.model.featureds.Featured> items = ((app.ui.handlers.DetailsFragment) row.getAdapter()).items;
        for (int i = 0; i < items.size(); i++) {
            if (title.equals(items.get(i).getTitle())) {
                row.scrollToPosition(i);
                screen.settle(300);
                return row.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        return null;
    }

    @Test
    public void featuredMoviePlayButtonPlaysAFreeMovie() {
        Screen screen = home();
        View movie = featured(screen, "The Long Harbor");
        assertNotNull(screen.describe(), movie);
        movie.findViewById(R.id.play_button).performClick();
        screen.settle(1500);
        // Its link is on a supported host: resolved (AdBuilder) into qualities, the one chosen plays.
        screen.choose("480p");
        screen.settle(1500);
        assertEquals(screen.describe(), "com.cynotia.ui.player.activities.EasyPlexMainPlayer", screen.current().getClass().getName());
        assertTrue(app.media.playback.PlaybackRequest.get(screen.current().getIntent().getStringExtra("easyplex_media_key")).videoUrl.endsWith("media/long-harbor-480.mp4"));
    }

    /** A premium movie that the ads do not unlock asks a signed-out user to subscribe and does not play. */
    @Test
    public void featuredPremiumMovieAsksToSubscribe() {
        Screen screen = home();
        featured(screen, "Paper Lanterns").findViewById(R.id.play_button).performClick();
        screen.settle(1500);
        assertTrue(screen.describe(), screen.texts().toString().contains("Premium only"));
        assertEquals("com.cynotia.ui.base.BaseActivity", screen.current().getClass().getName());
    }
}
