package com.cynotia;

import android.content.Intent;
import android.widget.Spinner;

import com.cynotia.data.model.upcoming.Upcoming;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Browse: genres with sort, an upcoming title's trailer, a cast member's page. */
public class BrowseTest extends Screen.AppTest {

    private static List<String> titles(Screen screen) {
        return screen.texts().stream().filter(line -> line.startsWith("title: ")).collect(Collectors.toList());
    }

    /** A genre chosen from the search tab's genres screen lists its seeded titles; sorting by rating reorders them. */
    @Test
    public void genreListsItsTitlesAndRatingSortReordersThem() {
        Screen screen = Screen.home();
        assertTrue(screen.tap("navigation_search"));
        assertTrue(screen.tap("genres_button"));
        screen.settle(1500);
        assertEquals("[title: The Long Harbor]", titles(screen).toString());
        ((Spinner) screen.find("genres_selector")).setSelection(1);
        screen.settle(1500);
        assertEquals("[title: The Long Harbor, title: Paper Lanterns]", titles(screen).toString());
        assertTrue(screen.tap("genres_filter"));
        ((Spinner) screen.find("genres_sort")).setSelection(2);
        screen.settle(500);
        assertEquals("[title: Paper Lanterns, title: The Long Harbor]", titles(screen).toString());
    }

    /** A cast member tapped on a movie's details opens the member's page: the member's movies (a row opens one) and Facebook and Instagram links. */
    @Test
    public void castPageListsTheMembersTitles() {
        Screen.verifyLicence();
        Screen screen = Screen.openFromHome("The Long Harbor");
        assertTrue(screen.texts().toString(), screen.tap("Mira Castell"));
        screen.settle(1500);
        assertEquals("com.cynotia.ui.casts.CastDetailsActivity", screen.current().getClass().getName());
        assertTrue(screen.texts().toString(), screen.find("Actress") != null);
        assertTrue(screen.texts().toString(), screen.find("The Long Harbor\nCaptain Rhee") != null);
        assertTrue(screen.tap("facebook_button"));
        assertEquals("https://www.facebook.com/mira.castell", screen.lastExternalIntent.getDataString());
        assertTrue(screen.tap("instagram_button"));
        assertEquals("https://www.instagram.com/miracastell", screen.lastExternalIntent.getDataString());
        assertTrue(screen.hold("Paper Lanterns\nCaptain Rhee"));
        assertEquals("Paper Lanterns", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(screen.tap("Paper Lanterns\nCaptain Rhee"));
        screen.settle(1500);
        assertEquals("com.cynotia.ui.moviedetails.MovieDetailsActivity", screen.current().getClass().getName());
        assertTrue(screen.texts().toString(), screen.find("Paper Lanterns") != null);
    }

    /** An upcoming title opens with its details and plays its trailer in the in-app player. */
    @Test
    public void upcomingTitleOpensWithItsTrailer() {
        Screen screen = new Screen();
        Upcoming upcoming = new Gson().fromJson("{\"id\": 40}", Upcoming.class);
        screen.launch(new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.cynotia.ui.upcoming.UpcomingTitlesActivity").putExtra("movie", upcoming));
        screen.settle(2000);
        assertEquals("com.cynotia.ui.player.activities.EasyPlexMainPlayer", screen.current().getClass().getName());
        assertTrue(server.requests().toString(), server.requests().contains("GET /media/trailer-40.mp4"));
    }
}
