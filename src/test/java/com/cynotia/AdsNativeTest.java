package com.cynotia;

import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.cynotia.ui.moviedetails.MovieDetailsActivity;
import com.google.android.gms.ads.nativead.NativeAdView;

import backend.StandInServer;

import static org.junit.Assert.assertEquals;

/** The details screens' AdMob native ad, when the settings turn it on, for an account without subscription. */
@RunWith(RobolectricTestRunner.class)
public class AdsNativeTest {
    private static StandInServer server;

    @BeforeClass
    public static void startBackend() {
        server = Screen.backend(StandInServer.DEFAULT_SEED);
        server.setting("admob_native", "1");
        server.setting("admob_native_unit_id", "admob-native-unit");
    }

    @AfterClass
    public static void restoreSettings() {
        server.setting("admob_native", "0");
        server.setting("admob_native_unit_id", null);
    }

    @Test
    public void movieDetailsShowTheLoadedNativeAdInTheirNativeContainer() {
        Screen screen = Screen.openMovie("1");
        MovieDetailsActivity details = (MovieDetailsActivity) screen.current();
        NativeAdView ad = (NativeAdView) details.binding.nativeAdLayout.getChildAt(0);
        assertEquals("Ad", ((TextView) ad.getHeadlineView()).getText().toString());
    }
}
