package com.cynotia;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.cynotia.data.local.entity.Media;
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
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit().putString("brx", "verified").commit();
        Media movie = new Media();
        movie.setId("1");
        Screen screen = new Screen();
        MovieDetailsActivity details = screen.launch(new Intent(app, MovieDetailsActivity.class).putExtra("movie", movie));
        screen.settle(1500);
        NativeAdView ad = (NativeAdView) details.binding.nativeAdLayout.getChildAt(0);
        assertEquals("Ad", ((TextView) ad.getHeadlineView()).getText().toString());
    }
}
