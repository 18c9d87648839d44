/*
 * Checks the native ad on the movie details screen for an account without a subscription.
 * Class-level setup turns native ads on through the test server's settings, and teardown turns
 * them off again. The test opens a movie and reads the headline of the ad view placed in the
 * screen's native ad container.
 */
package com.cynotia;

import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.cynotia.ui.moviedetails.MovieDetailsActivity;
import com.google.android.gms.ads.nativead.NativeAdView;

import static org.junit.Assert.assertEquals;

/** The details screens' AdMob native ad, when the settings turn it on, for an account without subscription. */
public class AdsNativeTest extends Screen.AppTest {

    /**
     * Runs once before any test in the class, so every screen opened here reads settings with
     * native ads on.
     */
    @BeforeClass
    public static void settings() {
        server.setting("admob_native", "1");
        server.setting("admob_native_unit_id", "admob-native-unit");
    }

    @AfterClass
    public static void restoreSettings() {
        // Resets the switch and passes null for the unit id, so test classes that run later see
        // ads off.
        server.setting("admob_native", "0");
        server.setting("admob_native_unit_id", null);
    }

    @Test
    public void movieDetailsShowTheLoadedNativeAdInTheirNativeContainer() {
        Screen screen = Screen.openMovie("1");
        MovieDetailsActivity details = (MovieDetailsActivity) screen.current();
        // The loaded ad view is expected as the container's first child; its headline is "Ad".
        NativeAdView ad = (NativeAdView) details.binding.nativeAdLayout.getChildAt(0);
        assertEquals("Ad", ((TextView) ad.getHeadlineView()).getText().toString());
    }
}
