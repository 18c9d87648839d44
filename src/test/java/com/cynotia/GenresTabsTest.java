package com.cynotia;

import com.google.android.material.tabs.TabLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The genres screen (K): TabConfig's tabs, titled by the first commit's MultiCallback as the settings say. */
public class GenresTabsTest extends Screen.AppTest {

    @BeforeClass
    public static void settings() {
        server.setting("enable_browse", "1");
        server.setting("enable_networks", "1");
    }

    @AfterClass
    public static void resetSettings() {
        server.setting("enable_browse", null);
        server.setting("enable_networks", null);
    }

    /** With browsing and networks on, the search tab's Genres button opens Browse and Networks; Networks lists the seeded networks. */
    @Test
    public void browsingSettingsGiveBrowseAndNetworksTabs() {
        Screen screen = GenrePagesTest.genresTab("Networks");
        TabLayout tabs = (TabLayout) screen.find("genres_tabs");
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        assertEquals("[Browse, Networks]", titles.toString());
        assertEquals(1, tabs.getSelectedTabPosition());
        assertTrue(screen.texts().toString(), screen.find("Northwind TV") != null);
    }

    /** On the genres screen's Networks tab, a network's card opens the dialog with its titles. */
    @Test
    public void networksTabOpensANetworksTitles() {
        Screen screen = GenrePagesTest.genresTab("Networks");
        assertTrue(screen.tap("Northwind TV"));
        screen.settle(1500);
        assertTrue(screen.texts().toString(), screen.find("The Long Harbor") != null);
    }
}
