package com.cynotia;

import android.content.Intent;

import android.preference.PreferenceManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.cynotia.data.model.plans.Plan;
import com.cynotia.ui.player.activities.EasyPlexMainPlayer;
import com.google.gson.Gson;
import com.stripe.android.view.CardInputWidget;
import payments.PaymentHelper;
import network.ApiService;
import injection2.CommentFragment;
import com.cynotia.EasyPlexApp;
import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Profiles after log-in and the card payment, through the screens as the app opens them. */
public class ProfilesPaymentTest extends Screen.AppTest {

    /** An account with profiles gets the profiles list after log-in; choosing one makes it current and opens home. */
    @Test
    public void profilesListAfterLogInThenChoosingOneOpensHome() {
        Screen screen = Screen.logIn("alex@example.com", "secret123");
        assertEquals("com.cynotia.ui.users.UserProfiles", screen.current().getClass().getName());
        assertNotNull(screen.describe(), screen.find("Alex"));
        assertTrue(screen.tap("Alex"));
        screen.settle(1500);
        assertTrue(server.requests().contains("GET /api/user/profiles/11"));
        assertEquals("11", PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString("profile_id", null));
        assertEquals("com.cynotia.ui.base.BaseActivity", screen.current().getClass().getName());
    }

    /** A profile added from the list is stored on the back end and listed; past the back end's limit the code's message shows. */
    @Test
    public void addingProfilesUpToTheLimit() {
        Screen screen = Screen.logIn("sam@example.com", "member123");
        for (String name : new String[]{"Kids", "Teen"}) {
            assertTrue(screen.tap("close_button"));
            screen.type("profile_name_input", name);
            assertTrue(screen.tap("add_button"));
            screen.settle(1500);
        }
        assertNotNull(screen.describe(), screen.find("Teen"));
        assertEquals(2, server.requests().stream().filter("POST /api/user/profiles"::equals).count());
        assertTrue(screen.tap("close_button"));
        assertEquals("You cannot Create More than 3 profiles", ShadowToast.getTextOfLatestToast());
    }

    /** An image the picker hands back to the profiles list is uploaded to the back end, and the list is loaded again. */
    @Test
    public void pickedAvatarIsUploaded() throws Exception {
        Screen screen = Screen.logIn("alex@example.com", "secret123");
        java.io.File image = java.io.File.createTempFile("avatar", ".png");
        java.nio.file.Files.write(image.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // The avatar picker is started for the profile tapped in edit mode; the system picker answers with the file.
        assertTrue(screen.tap("edit_button"));
        assertTrue(screen.tap("Alex"));
        assertTrue(screen.answerFile(image.getPath()));
        screen.settle(1500);
        assertTrue(server.requests().contains("POST /api/user/avatar"));
        assertEquals("Profile updated", ShadowToast.getTextOfLatestToast());
        // The back end keeps the picked image and serves it as the profile's avatar.
        String avatar = api().getUserProfiles().blockingFirst().getProfiles().get(0).getAvatar();
        try (java.io.InputStream served = new URL(avatar).openStream()) {
            assertTrue(java.util.Arrays.equals(java.nio.file.Files.readAllBytes(image.toPath()), served.readAllBytes()));
        }
    }

    /** J7: the system picker answers with a content Uri, not a file path; its image is uploaded all the same. */
    @Test
    public void avatarPickedAsContentUriIsUploaded() throws Exception {
        Screen screen = Screen.logIn("alex@example.com", "secret123");
        byte[] image = {(byte) 0x89, 'P', 'N', 'G'};
        android.net.Uri picked = android.net.Uri.parse("content://media/external/images/media/42");
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(picked, new java.io.ByteArrayInputStream(image));
        assertTrue(screen.tap("edit_button"));
        assertTrue(screen.tap("Alex"));
        assertTrue(screen.answer(new Intent().setData(picked)));
        screen.settle(1500);
        assertEquals("Profile updated", ShadowToast.getTextOfLatestToast());
        String avatar = api().getUserProfiles().blockingFirst().getProfiles().get(0).getAvatar();
        try (java.io.InputStream served = new URL(avatar).openStream()) {
            assertTrue(java.util.Arrays.equals(image, served.readAllBytes()));
        }
    }

    private static ApiService api() {
        return CommentFragment.of((EasyPlexApp) RuntimeEnvironment.getApplication()).apiServiceProvider.get();
    }

    /** Chooses the profile in the list, then stops a title in the player at the position: the player keeps it for the profile in use. */
    private static String stopAs(Screen list, String profile, long position) {
        assertTrue(list.tap(profile));
        list.settle(1000);
        Screen screen = new Screen();
        EasyPlexMainPlayer player = screen.launch(Screen.player("2", "Direct", "0", "Paper Lanterns", server.baseUrl() + "media/paper-lanterns-360.mp4", null));
        screen.settle(1000);
        player.exoPlayer.pause();
        player.exoPlayer.seekTo(position);
        screen.settle(300);
        screen.back();
        screen.settle(1000);
        return String.valueOf(player.settingsManager.getProfile().getId());
    }

    /** After switching profile the player's resume calls name the new profile; each profile finds only its own position. */
    @Test
    public void switchingProfileKeepsResumePointsPerProfile() {
        Screen screen = Screen.logIn("alex@example.com", "secret123");
        assertTrue(screen.tap("close_button"));
        screen.type("profile_name_input", "Kids");
        assertTrue(screen.tap("add_button"));
        screen.settle(1500);
        String alex = stopAs(screen, "Alex", 9_000);
        String kids = stopAs(Screen.open("com.cynotia.ui.users.UserProfiles"), "Kids", 4_000);
        assertEquals("11", alex);
        assertEquals(Integer.valueOf(9_000), api().getResume("2", alex).blockingFirst().getResumePosition());
        assertEquals(Integer.valueOf(4_000), api().getResume("2", kids).blockingFirst().getResumePosition());
    }

    /** A new account signed in through the app's client; the payment screen opened for the monthly plan as the plans list opens it, a card typed in. */
    private static Screen payByCard(String email) throws Exception {
        Screen.signedIn(email);
        Plan monthly = new Gson().fromJson("{\"id\":1,\"name\":\"Monthly\",\"description\":\"All titles, no ads, for a month\",\"price\":\"4.99\"}", Plan.class);
        Screen screen = new Screen();
        screen.launch(new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.cynotia.ui.payment.Payment").putExtra("payment", monthly));
        screen.settle(1000);
        CardInputWidget card = (CardInputWidget) screen.find("card_widget");
        card.setCardNumber("4242424242424242");
        card.setExpiryDate(12, 2030);
        card.setCvcCode("123");
        assertTrue(screen.tap("stripe_button"));
        screen.settle(1500);
        return screen;
    }

    private static long payments() {
        return server.requests().stream().filter("POST /api/payments"::equals).count();
    }

    /** The Stripe stand-in as it stands declines the card; the code's error shows and nothing is recorded. */
    @Test
    public void cardDeclinedRecordsNothing() throws Exception {
        long before = payments();
        payByCard("declined.card@example.com");
        assertEquals("Error : Your card was declined.", ShadowToast.getTextOfLatestToast());
        assertEquals(before, payments());
    }

    /** A card the test lets the stand-in accept is recorded, the success dialog restarts the app at the splash, the account is premium. */
    @Test
    public void cardAcceptedIsRecordedAndRestartsAtSplash() throws Exception {
        long before = payments();
        PaymentHelper.setNextPaymentSucceeds(true);
        Screen screen = payByCard("approved.card@example.com");
        assertEquals(before + 1, payments());
        assertTrue(screen.tap("btn_start_watching"));
        assertEquals("com.cynotia.ui.splash.SplashActivity", screen.current().getClass().getName());
        assertEquals(1, CommentFragment.of((EasyPlexApp) RuntimeEnvironment.getApplication()).apiServiceProvider.get().fetchUserInfo().blockingFirst().getPremium());
    }
}
