/*
 * Opens a series screen, replaces its settings with player_type and server_dialog both set to 1,
 * then plays episode one through the Hosted server at 480p and checks that the webCast button
 * sends that quality's file to an external app as a view intent.
 */
package com.cynotia;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;

import com.cynotia.ui.seriedetails.SerieDetailsActivity;
import com.google.gson.Gson;

import settings.Settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Compiled parts that the first commit's own lines open, reached from the app's start. */
public class EntryPoints2Test extends Screen.LicensedTest {

    @Test
    public void playerSheetsWebCastButtonOpensTheQualityChosenInAnExternalPlayer() {
        Screen screen = SeriesTest.openSerie();
        ((SerieDetailsActivity) screen.current()).settingsManager.setSettings(new Gson().fromJson("{\"player_type\":1,\"server_dialog\":1}", Settings.class));
        assertTrue(screen.tap("E1: Arrival"));
        screen.choose("Hosted");
        // The wait lets the Hosted server's qualities load before one is chosen.
        screen.settle(1500);
        screen.choose("480p");
        assertTrue(screen.tap("webCast"));
        screen.settle(300);
        Intent external = screen.lastExternalIntent;
        assertEquals(Intent.ACTION_VIEW, external.getAction());
        assertEquals("com.instantbits.cast.webvideo", external.getPackage());
        // The test server serves the 480p file, so a different quality here would mean the wrong
        // choice was forwarded.
        assertEquals(Uri.parse(server.baseUrl() + "media/quiet-valley-s1e1-480.mp4"), external.getData());
    }
}
