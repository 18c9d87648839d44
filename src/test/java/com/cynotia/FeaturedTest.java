package com.cynotia;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import backend.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J9: the home tab's featured carousel (handlers.DetailsFragment) and what a tap on its items opens. */
@RunWith(RobolectricTestRunner.class)
public class FeaturedTest {

    @BeforeClass
    public static void startBackend() {
        Screen.backend(StandInServer.DEFAULT_SEED);
    }

    @Test
    public void featuredRowShowsTheFlaggedTitlesAndATapOpensTheirDetails() {
        Context app = RuntimeEnvironment.getApplication();
        // The test puts the app past the licence check itself: "brx" holds a verified token.
        app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit().putString("brx", "verified").commit();
        Screen screen = new Screen();
        screen.launch(new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.cynotia.ui.base.BaseActivity"));
        screen.settle(1500);
        RecyclerView row = (RecyclerView) screen.find("rv_featured");
        List<String> titles = new ArrayList<>();
        View movie = null;
        for (int i = 0; i < row.getChildCount(); i++) {
            String title = ((TextView) row.getChildAt(i).findViewById(R.id.title)).getText().toString();
            titles.add(title);
            if (title.equals("The Long Harbor")) movie = row.getChildAt(i);
        }
        assertTrue(titles.toString(), movie != null && row.getAdapter().getItemCount() == 4);
        movie.performClick();
        screen.settle(1500);
        assertEquals(screen.describe(), "com.cynotia.ui.moviedetails.MovieDetailsActivity", screen.current().getClass().getName());
    }
}
