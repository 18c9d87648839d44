package com.cynotia;

import android.content.Context;
import android.content.Intent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** J16 and J33: a movie tapped on home opens its details, behind the detail screens' licence switch. */
@RunWith(RobolectricTestRunner.class)
public class MovieDetailsTest {

    @BeforeClass
    public static void startBackend() {
        Screen.backend(StandInServer.DEFAULT_SEED);
    }

    private static Screen tapMovieOnHome() {
        Screen screen = new Screen();
        screen.launch(new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.cynotia.ui.base.BaseActivity"));
        screen.settle(1500);
        assertTrue(screen.tap("The Long Harbor"));
        screen.settle(1500);
        return screen;
    }

    @Test
    public void movieTappedOnHomeOpensItsDetailsOnceTheLicenceIsVerified() {
        Context app = RuntimeEnvironment.getApplication();
        // The test puts the app past the licence check itself: "brx" holds a verified token.
        app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit().putString("brx", "verified").commit();
        Screen screen = tapMovieOnHome();
        assertEquals("com.cynotia.ui.moviedetails.MovieDetailsActivity", screen.current().getClass().getName());
        assertTrue(screen.texts().toString(), screen.find("The Long Harbor") != null);
    }

    @Test
    public void detailsCloseWhileTheLicenceIsNotVerified() {
        Screen screen = tapMovieOnHome();
        assertNotEquals("com.cynotia.ui.moviedetails.MovieDetailsActivity", screen.current().getClass().getName());
    }
}
