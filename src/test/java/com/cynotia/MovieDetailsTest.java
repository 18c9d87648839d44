/*
 * Drives the movie details screen through the Screen helper. With the licence verified first, a
 * title opened from home lands on MovieDetailsActivity and shows its name. Without that call, the
 * current activity is anything but the details screen. Movie 2's play dialog leads through its
 * go-pro link to SettingsActivity.
 */
package com.cynotia;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** A movie tapped on home opens its details, behind the detail screens' licence switch. */
public class MovieDetailsTest extends Screen.AppTest {

    private static Screen tapMovieOnHome() {
        // Both licence tests open the same title, so they differ only in whether verifyLicence ran
        // first.
        return Screen.openFromHome("The Long Harbor");
    }

    @Test
    public void movieTappedOnHomeOpensItsDetailsOnceTheLicenceIsVerified() {
        Screen.verifyLicence();
        Screen screen = tapMovieOnHome();
        assertEquals("com.cynotia.ui.moviedetails.MovieDetailsActivity", screen.current().getClass().getName());
        assertTrue(screen.texts().toString(), screen.find("The Long Harbor") != null);
    }

    @Test
    public void detailsCloseWhileTheLicenceIsNotVerified() {
        Screen screen = tapMovieOnHome();
        assertNotEquals("com.cynotia.ui.moviedetails.MovieDetailsActivity", screen.current().getClass().getName());
    }

    @Test
    public void theSubscribeDialogsGoProOpensSettings() {
        Screen screen = Screen.openMovie("2");
        assertTrue(screen.tap("play_button"));
        assertTrue(screen.tap("text_view_go_pro"));
        screen.settle(500);
        assertEquals("com.cynotia.ui.settings.SettingsActivity", screen.current().getClass().getName());
    }
}
