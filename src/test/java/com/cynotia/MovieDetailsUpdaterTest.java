/*
 * Launches MovieDetailsActivity straight from an Intent whose Media carries only id 1, after
 * writing the brx preference. It then checks what the screen fills in: a related title, two cast
 * entries, a certification whose tap shows its meaning, and a share whose subject is the title.
 */
package com.cynotia;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.moviedetails.MovieDetailsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** G: the movie screen filled through the first commit's MovieDetailsUpdater: related titles, cast, certification, share. */
public class MovieDetailsUpdaterTest extends Screen.AppTest {

    @Test
    public void movieShowsItsRelatedTitlesCastAndCertificationAndSharesItsTitle() {
        Context app = RuntimeEnvironment.getApplication();
        // Written to the default preferences file with commit(), which writes synchronously, so
        // the value is in place before the activity is launched.
        app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit().putString("brx", "verified").commit();
        Media movie = new Media();
        movie.setId("1");
        Screen screen = new Screen();
        MovieDetailsActivity details = screen.launch(new Intent(app, MovieDetailsActivity.class).putExtra("movie", movie));
        screen.settle(1500);
        assertTrue(screen.texts().toString(), screen.find("Paper Lanterns") != null);
        assertEquals(2, details.castAdapter.getItemCount());
        assertTrue(screen.tap("USPG-13"));
        assertEquals("PG-13", ((TextView) screen.find("meaning")).getText().toString());
        assertTrue(screen.tap("share_button"));
        screen.settle(0);
        Intent send = screen.lastExternalIntent.getParcelableExtra(Intent.EXTRA_INTENT);
        // The Media passed in had no title set, so this subject comes from what the screen loaded
        // for id 1.
        assertEquals("The Long Harbor", send.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
