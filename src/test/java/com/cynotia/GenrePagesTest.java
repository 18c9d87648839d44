package com.cynotia;

import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The genre and network pages (K, F): GenresSortFragment, GenresGridFragment and the networks page. */
public class GenrePagesTest extends Screen.AppTest {

    @BeforeClass
    public static void settings() {
        server.setting("enable_anime", "1");
    }

    @AfterClass
    public static void resetSettings() {
        server.setting("enable_anime", null);
    }

    private static List<String> titles(Screen screen) {
        return screen.texts().stream().filter(line -> line.startsWith("title: ")).collect(Collectors.toList());
    }

    /** The genres screen (TabConfig) opened by the search tab's Genres button, on the tab of this title. */
    static Screen genresTab(String tab) {
        Screen screen = Screen.home();
        assertTrue(screen.tap("navigation_search"));
        assertTrue(screen.tap("genres_button"));
        screen.settle(1500);
        assertTrue(screen.texts().toString(), screen.tap(tab));
        screen.settle(1500);
        return screen;
    }

    /** The sort page (the Series tab) lists the chosen genre's series (b_2's genre picker). */
    @Test
    public void sortPageListsAGenresSeries() {
        Screen screen = genresTab("Series");
        ((Spinner) screen.find("genres_selector")).setSelection(1);
        screen.settle(1500);
        assertEquals("[title: Quiet Valley]", titles(screen).toString());
    }

    /** The sort page's genre results (ReportOrSearchObserver through the genre picker): a genre with no titles is named. */
    @Test
    public void sortPageNamesAGenreWithoutTitles() {
        Screen screen = genresTab("Series");
        ((Spinner) screen.find("genres_selector")).setSelection(2);
        screen.settle(1500);
        assertTrue(screen.texts().toString(), screen.texts().contains("genres_empty: No Results found for Animation"));
    }

    /** The grid page's (the Animes tab's) filter button shows its sort panel; its genre picker lists the genre's animes. */
    @Test
    public void gridPageFilterShowsTheSortPanel() {
        Screen screen = genresTab("Animes");
        assertTrue(screen.find("genres_filter_layout") == null);
        assertTrue(screen.tap("genres_filter"));
        assertTrue(screen.find("genres_filter_layout") != null);
        assertEquals("[title: Sky Foxes]", titles(screen).toString());
    }

    /** A row on the Series page opens the series screen, one on the Animes page the anime screen (each title's own type). */
    @Test
    public void pageRowsOpenTheirTypesDetails() {
        Screen.verifyLicence();
        Screen screen = genresTab("Series");
        ((Spinner) screen.find("genres_selector")).setSelection(1);
        screen.settle(1500);
        assertTrue(screen.tap("Quiet Valley"));
        screen.settle(1500);
        assertEquals("SerieDetailsActivity", screen.current().getClass().getSimpleName());
        screen.back();
        assertTrue(screen.tap("Animes"));
        screen.settle(1500);
        assertTrue(screen.tap("Sky Foxes"));
        screen.settle(1500);
        assertEquals("AnimeDetailsActivity", screen.current().getClass().getSimpleName());
    }

    /** The search tab's networks button opens the networks page; a network's card opens its titles. */
    @Test
    public void networksPageOpensANetworksTitles() {
        Screen screen = new Screen();
        screen.launch(new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.cynotia.ui.base.BaseActivity"));
        screen.settle(1500);
        assertTrue(screen.tap("navigation_search"));
        assertTrue(screen.tap("networks_button"));
        screen.settle(1500);
        assertTrue(screen.texts().toString(), screen.tap("Northwind TV"));
        screen.settle(1500);
        assertTrue(screen.texts().toString(), screen.find("The Long Harbor") != null);
    }

    /** The home networks' see-all lists the seeded networks (phone e_2); a card of the row (NetworkAdapter) opens that network's titles. */
    @Test
    public void homeNetworksRowOpensANetworksTitles() {
        Screen screen = new Screen();
        screen.launch(new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.cynotia.ui.base.BaseActivity"));
        screen.settle(1500);
        assertTrue(screen.tap("networks_more"));
        screen.settle(1500);
        assertTrue(screen.texts().toString(), screen.find("Northwind TV") != null && screen.find("Blue Harbor") != null);
        assertTrue(screen.tap("bt_close"));
        ((RecyclerView) screen.current().findViewById(com.cynotia.R.id.rv_networks)).getChildAt(0).performClick();
        screen.settle(1500);
        assertEquals("Northwind TV", ((TextView) screen.find("movietitle")).getText().toString());
        assertTrue(screen.texts().toString(), screen.find("The Long Harbor") != null);
    }
}
