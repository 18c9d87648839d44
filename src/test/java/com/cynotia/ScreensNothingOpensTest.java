package com.cynotia;

import android.content.Intent;
import android.widget.Spinner;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.StandInServer;

import static org.junit.Assert.assertTrue;

/** The first commit's observers brought in under the hosts they name (ReportOrSearchObserver). */
@RunWith(RobolectricTestRunner.class)
public class ScreensNothingOpensTest {

    @BeforeClass
    public static void startBackend() {
        Screen.backend(StandInServer.DEFAULT_SEED);
    }

    /** The sort page's genre results (ReportOrSearchObserver through the genre picker): a genre with no titles is named. */
    @Test
    public void sortPageNamesAGenreWithoutTitles() {
        Screen screen = new Screen();
        screen.launch(new Intent().setClassName(RuntimeEnvironment.getApplication(), "ui.fragments.GenresActivity").putExtra("page", "sort"));
        screen.settle(1500);
        ((Spinner) screen.find("genres_selector")).setSelection(2);
        screen.settle(1500);
        assertTrue(screen.texts().toString(), screen.texts().contains("genres_empty: No Results found for Animation"));
    }
}
