package com.cynotia;

import android.widget.Spinner;

import com.cynotia.ui.downloadmanager.ui.browser.BrowserActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** K: the genres screen's Browse page (GenresListFragment, filled through useragreement c_2), and the browser's clear-address button. */
public class GenresListTest extends Screen.AppTest {

    @BeforeClass
    public static void browsingOn() {
        server.setting("enable_browse", "1");
    }

    @AfterClass
    public static void browsingOff() {
        server.setting("enable_browse", null);
    }

    /** With browsing on, the Browse page lists a genre's titles; its filter button (MenuActionClickListener) shows the sort panel; back closes the screen. */
    @Test
    public void browsePageListsAGenresTitles() {
        Screen screen = GenrePagesTest.genresTab("Browse");
        ((Spinner) screen.find("genres_selector")).setSelection(1);
        screen.settle(1500);
        assertEquals("[title: The Long Harbor, title: Paper Lanterns]", screen.texts().stream().filter(line -> line.startsWith("title: ")).collect(Collectors.toList()).toString());
        assertNull(screen.find("genres_filter_layout"));
        assertTrue(screen.tap("genres_filter"));
        assertTrue(screen.find("genres_filter_layout") != null);
        android.app.Activity genres = screen.current();
        assertTrue(screen.tap("genres_back"));
        assertTrue(genres.isFinishing());
    }

    /** The anime screen binds through useragreement c_2 case 3: a watched anime's history entry shows the resume row with the time left (StreamingLiveDataObserver, ResumeHistoryObserver). */
    @Test
    public void watchedAnimeShowsItsResumeRow() {
        Screen.verifyLicence();
        com.cynotia.data.local.entity.History watched = new com.cynotia.data.local.entity.History("20", "9020", null, "Sky Foxes", null, null);
        watched.type = "anime";
        injection2.CommentFragment.of((com.cynotia.EasyPlexApp) org.robolectric.RuntimeEnvironment.getApplication()).mediaDatabaseProvider.get().getHistoryDao().insert(watched);
        com.cynotia.data.model.media.Resume resume = new com.cynotia.data.model.media.Resume("9020", 60000, 240000, null, null);
        resume.setDeviceId(analytics.AppUtils.getDeviceId(org.robolectric.RuntimeEnvironment.getApplication()));
        injection2.CommentFragment.of((com.cynotia.EasyPlexApp) org.robolectric.RuntimeEnvironment.getApplication()).mediaRepositoryProvider.get().resumeStore.save(resume);
        Screen screen = Screen.openFromHome("Sky Foxes");
        screen.settle(500);
        assertTrue(screen.texts().toString(), screen.find("resume_play_layout") != null && screen.find("03:00") != null);
    }

    /** The browser's clear button (MenuActionClickListener kind 1) empties the address bar. */
    @Test
    public void clearButtonEmptiesTheAddress() {
        Screen.verifyLicence();
        Screen screen = Screen.openFromHome("Downloads");
        assertTrue(screen.tap("Browser"));
        BrowserActivity browser = (BrowserActivity) screen.current();
        assertTrue(screen.type("address_bar", "http://example.invalid/page"));
        assertTrue(screen.tap("clear_address"));
        screen.settle(200);
        assertEquals("", ((android.widget.EditText) screen.find("address_bar")).getText().toString());
        assertEquals("", browser.viewModel.addressText.getValue());
    }
}
