package com.cynotia;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** With ads unlocking free titles and Vungle as the rewarded network, a featured title waits for the ad (app.ui.handlers). */
public class HandlersAdsTest extends Screen.AppTest {

    @BeforeClass
    public static void settings() {
        // The app reads the settings when it is created, before each test.
        server.setting("default_network", "Vungle");
        server.setting("watch_ads_to_unlock", "1");
        server.setting("vungle_app_id", "vungle-placement");
        server.setting("vungle_reward_placement_id", "vungle-reward");
    }

    @AfterClass
    public static void restoreSettings() {
        // Back to the seed's values.
        server.setting("default_network", "Admob");
        server.setting("watch_ads_to_unlock", null);
        server.setting("vungle_app_id", null);
        server.setting("vungle_reward_placement_id", null);
    }

    /** The Vungle ad plays first (VungleAdLoadListener); once it has ended, the title's screen opens. With the web ads off a featured movie offers the watch-ad sheet too (MediaPlaybackObserver3). */
    @Test
    public void featuredSerieOpensItsDetailsOnceTheVungleAdHasPlayed() {
        Screen screen = HandlersPlayTest.home();
        HandlersPlayTest.featured(screen, "The Long Harbor").findViewById(R.id.play_button).performClick();
        screen.settle(500);
        assertTrue(screen.describe(), screen.find("view_watch_ads_to_play") != null);
        screen.back();
        HandlersPlayTest.featured(screen, "Quiet Valley").findViewById(R.id.play_button).performClick();
        screen.settle(500);
        assertTrue(screen.describe(), screen.tap("view_watch_ads_to_play"));
        screen.settle(1500);
        assertEquals(screen.describe(), "com.cynotia.ui.seriedetails.SerieDetailsActivity", screen.current().getClass().getName());
    }
}
