package com.cynotia;

import android.view.View;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.cynotia.ui.moviedetails.MovieDetailsActivity;

import backend.StandInServer;

import static org.junit.Assert.assertEquals;

/** The details screens' ads for an account without subscription: the interstitial loaded ahead, the banner as the settings say. */
@RunWith(RobolectricTestRunner.class)
public class DetailsAdsTest {
    private static StandInServer server;

    @BeforeClass
    public static void startBackend() {
        server = Screen.backend(StandInServer.DEFAULT_SEED);
        // The app reads the settings when it is created, before each test.
        server.setting("admob_interstitial", "1");
        server.setting("admob_interstitial_unit_id", "admob-interstitial-unit");
    }

    @AfterClass
    public static void restoreSettings() {
        server.setting("admob_interstitial", "0");
        server.setting("admob_interstitial_unit_id", null);
    }

    @Test
    public void movieDetailsLoadTheInterstitialAheadAndHideTheBannerWhileNoBannerNetworkIsOn() {
        Screen screen = Screen.openMovie("1");
        MovieDetailsActivity details = (MovieDetailsActivity) screen.current();
        assertEquals("admob-interstitial-unit", details.interstitialAd.get().getAdUnitId());
        assertEquals(View.GONE, details.binding.adBannerLayout.getVisibility());
        assertEquals(View.VISIBLE, details.binding.adDivider.getVisibility());
    }
}
