/*
 * Checks which ad a movie or serie details screen shows for an account without a subscription, as
 * the settings direct. The first test relies on interstitial settings placed on the server before
 * the class. The other tests replace the settings through the injected AppSession and then open a
 * screen. A shown ad is detected through the Stubs log tag, the screen's texts, or
 * AppUtils.adCounter going back to 0.
 */
package com.cynotia;

import android.view.View;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.cynotia.ui.moviedetails.MovieDetailsActivity;

import settings.Settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The details screens' ads for an account without subscription: the interstitial shown once loaded, the banner as the settings say. */
public class DetailsAdsTest extends Screen.AppTest {

    @BeforeClass
    public static void settings() {
        // The app reads the settings when it is created, before each test.
        server.setting("admob_interstitial", "1");
        server.setting("admob_interstitial_unit_id", "admob-interstitial-unit");
    }

    @AfterClass
    public static void restoreSettings() {
        // Sets the interstitial back to off and clears its unit id for the test classes that
        // follow.
        server.setting("admob_interstitial", "0");
        server.setting("admob_interstitial_unit_id", null);
    }

    @Test
    public void movieDetailsShowTheAdMobInterstitialAndHideTheBannerWhileNoBannerNetworkIsOn() {
        Screen screen = Screen.openMovie("1");
        MovieDetailsActivity details = (MovieDetailsActivity) screen.current();
        // The unit id is read from the interstitial the screen holds, so it must be the one the
        // server settings gave.
        assertEquals("admob-interstitial-unit", details.interstitialAd.get().getAdUnitId());
        assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("Stubs").stream().anyMatch(log -> log.msg.equals("AdMob interstitial shown")));
        // With no banner network on, the banner slot is gone while the divider stays visible.
        assertEquals(View.GONE, details.binding.adBannerLayout.getVisibility());
        assertEquals(View.VISIBLE, details.binding.adDivider.getVisibility());
    }

    /** A banner network on: the details screens' banner slots load its banner (AdMob on a movie, else AppLovin MAX on a serie). */
    @Test
    public void detailsBannerSlotsLoadTheBannerOfTheNetworkTheSettingsTurnOn() {
        // The session comes from the app's injection graph, so settings set on it apply to the
        // next details screen opened.
        app.session.AppSession session = injection2.CommentFragment.of((EasyPlexApp) org.robolectric.RuntimeEnvironment.getApplication()).settingsManagerProvider.get();
        session.setSettings(new com.google.gson.Gson().fromJson("{\"admob_banner\": 1, \"admob_banner_unit_id\": \"admob-banner\", \"applovin_banner\": 1}", Settings.class));
        Screen screen = Screen.openMovie("1");
        // The first settings turn on two banners, and the movie screen is expected to show only
        // the AdMob one.
        assertTrue(screen.describe(), screen.texts().toString().contains("AdMob banner") && !screen.texts().toString().contains("AppLovin banner"));
        // The second settings leave out the AdMob banner, so the serie screen is expected to load
        // the AppLovin one.
        session.setSettings(new com.google.gson.Gson().fromJson("{\"applovin_banner\": 1, \"applovin_banner_unit_id\": \"max-banner\"}", Settings.class));
        screen = Screen.openFromHome("Quiet Valley");
        assertTrue(screen.describe(), screen.texts().toString().contains("AppLovin banner"));
    }

    /** The interstitial of the network the settings name shows as a details screen opens: Facebook's, Unity's (movie) or Vungle's. */
    @Test
    public void detailsShowTheInterstitialOfTheNetworkTheSettingsName() {
        app.session.AppSession session = injection2.CommentFragment.of((EasyPlexApp) org.robolectric.RuntimeEnvironment.getApplication()).settingsManagerProvider.get();
        session.setSettings(new com.google.gson.Gson().fromJson("{\"default_network\": \"Facebook\", \"facebook_interstitial_unit_id\": \"fb-inter\"}", Settings.class));
        Screen.openMovie("1");
        assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("Stubs").stream().anyMatch(log -> log.msg.equals("Facebook interstitial shown")));
        session.setSettings(new com.google.gson.Gson().fromJson("{\"default_network\": \"UnityAds\", \"unity_interstitial_placement_id\": \"unity-inter\", \"unity_reward_placement_id\": \"unity-reward\", \"unity_ad_interval\": 2}", Settings.class));
        // adCounter is set to 1 before the screen opens. Finding it at 0 afterwards is how the
        // Unity interstitial is detected here.
        analytics.AppUtils.adCounter = 1;
        Screen.openMovie("1");
        assertEquals(0, analytics.AppUtils.adCounter);
        session.setSettings(new com.google.gson.Gson().fromJson("{\"default_network\": \"Vungle\", \"vungle_interstitial_placement_id\": \"vungle-inter\", \"vungle_reward_placement_id\": \"vungle-reward\"}", Settings.class));
        analytics.AppUtils.adCounter = 1;
        // The Vungle case uses the serie screen, again with the counter set to 1 and expected back
        // at 0.
        Screen.openFromHome("Quiet Valley");
        assertEquals(0, analytics.AppUtils.adCounter);
    }
}
