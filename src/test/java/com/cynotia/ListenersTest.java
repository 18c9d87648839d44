/*
 * Exercises the screens that set ActionClickListener2. In the profiles screen, a profile tapped in
 * edit mode starts a content picker for a result and keeps that profile's id as the upload's form
 * field. On a movie's details, the cast button plays its trailer in EasyPlexMainPlayer.
 */
package com.cynotia;

import android.content.Intent;

import com.cynotia.ui.player.activities.EasyPlexMainPlayer;
import com.cynotia.ui.users.UserProfiles;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The first commit's ActionClickListener2 where the screens set it: the profile avatar picker, the movie trailer. */
public class ListenersTest extends Screen.AppTest {

    @Test
    public void profileTappedInEditModeOpensTheImagePicker() {
        Screen screen = Screen.logIn("alex@example.com", "secret123");
        UserProfiles profiles = (UserProfiles) screen.current();
        assertTrue(screen.tap("edit_button"));
        assertTrue(screen.tap("Alex"));
        // Robolectric records the intent passed to startActivityForResult, so the picker request
        // is read back without any picker running.
        Intent picker = shadowOf(profiles).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // The upload that follows the pick names this profile.
        assertEquals("11", profiles.getFormFieldName());
    }

    @Test
    public void movieTrailerOpensInThePlayer() {
        Screen.verifyLicence();
        Screen screen = Screen.openFromHome("The Long Harbor");
        assertTrue(screen.tap("cast_button"));
        screen.settle(1000);
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) screen.current();
        assertTrue(player.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString().endsWith("media/trailer-1.mp4"));
    }
}
