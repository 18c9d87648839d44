package com.cynotia;

import android.content.Intent;

import com.cynotia.data.local.entity.Media;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** An upcoming title's trailer preview shows the title the back end holds; its trailer button opens the in-app player. */
public class TrailerTest extends Screen.AppTest {

    @Test
    public void previewShowsTheTitleAndItsTrailerOpensThePlayer() {
        // What an upcoming row hands over: the title's id and that it has a trailer.
        Media movie = new Gson().fromJson("{\"id\": \"1\", \"trailer_url\": \"trailer-1\"}", Media.class);
        Screen screen = new Screen();
        screen.launch(new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.cynotia.ui.trailer.TrailerPreviewActivity").putExtra("movie", movie));
        screen.settle(1500);
        assertTrue(screen.texts().toString(), screen.find("The Long Harbor") != null);
        assertTrue(screen.tap("upcoming_trailer"));
        screen.settle(1500);
        assertEquals("com.cynotia.ui.player.activities.EasyPlexMainPlayer", screen.current().getClass().getName());
    }
}
