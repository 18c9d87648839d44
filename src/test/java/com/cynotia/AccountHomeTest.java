package com.cynotia;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The account as the home drawer, the profiles, the first launch and the self-update reach it. */
public class AccountHomeTest extends Screen.AppTest {

    private static Screen drawer() {
        Screen home = Screen.home();
        home.tap("profile_header");
        home.settle(1500);
        return home;
    }

    /** The drawer shows the signed-in account; deleting it removes it on the back end. */
    @Test
    public void drawerShowsTheAccountAndDeletesIt() {
        Screen.registered("Dana", "dana@example.com", "pass1234");
        Screen home = drawer();
        assertTrue(home.texts().toString(), home.find("dana@example.com") != null);
        assertTrue(home.tap("delete_button"));
        assertTrue(home.tap("confirm_yes"));
        home.settle(1500);
        assertTrue(server.requests().contains("DELETE /api/user"));
        Screen.logIn("dana@example.com", "pass1234");
        assertEquals("Wrong e-mail or password", ShadowToast.getTextOfLatestToast());
    }

    /** The drawer's avatar (HomeClickListener) renames the account on the back end, and the drawer shows the new name. */
    @Test
    public void renameFromTheDrawerChangesTheNameOnTheBackEnd() {
        Screen.registered("Fay", "fay@example.com", "pass1234");
        Screen home = drawer();
        assertTrue(home.tap("avatar"));
        home.settle(500);
        assertEquals("com.cynotia.ui.profile.EditProfileActivity", home.current().getClass().getName());
        home.type("name_input", "Fay Moss");
        home.tap("save_button");
        home.settle(1500);
        assertTrue(server.requests().contains("POST /api/user/update"));
        if (home.current().getClass().getName().endsWith("EditProfileActivity")) {
            home.back();
        }
        home.settle(1000);
        home.tap("profile_header");
        assertTrue(home.texts().toString(), home.find("Fay Moss") != null);
    }

    /** Edit profile's avatar (ProfileClickListener kind 0) picks a file, and that file is the avatar the back end serves. */
    @Test
    public void pickedAvatarIsTheOneTheBackEndServes() throws java.io.IOException {
        Screen.registered("Gwen", "gwen@example.com", "pass1234");
        Screen home = drawer();
        assertTrue(home.describe(), home.tap("avatar"));
        home.settle(500);
        android.app.Activity edit = home.current();
        assertTrue(home.tap("avatar"));
        java.io.File picked = java.io.File.createTempFile("avatar", ".png");
        byte[] image = {(byte) 0x89, 'P', 'N', 'G', 7};
        java.nio.file.Files.write(picked.toPath(), image);
        org.robolectric.Shadows.shadowOf(edit).receiveResult(home.lastExternalIntent, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picked)));
        home.settle(1500);
        String avatar = injection2.CommentFragment.of((EasyPlexApp) RuntimeEnvironment.getApplication()).apiServiceProvider.get().fetchUserInfo().blockingFirst().getAvatar();
        try (java.io.InputStream served = new java.net.URL(avatar).openStream()) {
            org.junit.Assert.assertArrayEquals(image, served.readAllBytes());
        }
    }

    /** "Use main account" shows the account's name; a profile picked later shows that profile's. */
    @Test
    public void aProfilePickedAfterTheMainAccountIsTheOneShown() {
        Screen login = Screen.logIn("alex@example.com", "secret123");
        assertTrue(login.tap("manage_button"));
        login.settle(1500);
        assertTrue(drawer().find("Alex Reader") != null);
        Screen profiles = Screen.open("com.cynotia.ui.users.UserProfiles");
        assertTrue(profiles.tap("Alex"));
        profiles.settle(1500);
        profiles.tap("profile_header");
        assertEquals("Alex", ((android.widget.TextView) profiles.find("name_text")).getText().toString());
    }

    /** Signing out from the drawer ends the session on the back end and home shows the guest state. */
    @Test
    public void signOutReturnsToTheSignedOutState() {
        Screen.registered("Eli", "eli@example.com", "pass1234");
        Screen home = drawer();
        assertTrue(home.tap("sign_out_button"));
        home.settle(1500);
        assertTrue(server.requests().contains("POST /api/logout"));
        assertTrue(drawer().find("guest_layout") != null);
    }

    /** The first launch asks the language once and keeps the choice; the next start goes straight to home. */
    @Test
    public void firstLaunchAsksTheLanguageOnce() {
        Screen screen = new Screen();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), "com.cynotia.ui.splash.SplashActivity");
        screen.launch(launcher);
        screen.settle(7000);
        assertEquals("com.cynotia.ui.splash.ConfiigurationFirstLaunch", screen.current().getClass().getName());
        assertTrue(screen.tap("French"));
        assertTrue(screen.tap("next_button"));
        screen.settle(500);
        assertEquals("com.cynotia.ui.base.BaseActivity", screen.current().getClass().getName());
        // The name the settings' list and the subtitle tracks use.
        assertEquals("French", RuntimeEnvironment.getApplication().getSharedPreferences("com.cynotia_preferences", 0).getString("subs_default_lang", null));
        Screen again = new Screen();
        again.launch(launcher);
        again.settle(7000);
        assertEquals("com.cynotia.ui.base.BaseActivity", again.current().getClass().getName());
    }

    /** Signed in from the settings, the devices button lists the account's devices and removes one on the back end. */
    @Test
    public void devicesAreListedAndRemoved() {
        Screen settings = Screen.open("com.cynotia.ui.settings.SettingsActivity");
        settings.tap("login_button");
        settings.type("email_input", "sam@example.com");
        settings.type("password_input", "member123");
        settings.tap("bt_getcode");
        settings.settle(1500);
        settings = Screen.open("com.cynotia.ui.settings.SettingsActivity");
        assertTrue(settings.tap("devices_button"));
        settings.settle(1500);
        assertEquals("com.cynotia.ui.devices.UserDevicesManagement", settings.current().getClass().getName());
        assertTrue(settings.texts().toString(), settings.find("seed-device-2") != null);
        assertTrue(settings.tap("remove_button"));
        settings.settle(1500);
        assertTrue(server.requests().contains("DELETE /api/user/devices/201"));
        assertTrue(settings.texts().toString(), settings.find("seed-device-2") == null);
        // MainActionClickListener: the devices screen's back closes it (default); the settings' support row opens the support page (1).
        Screen devices = Screen.open("com.cynotia.ui.devices.UserDevicesManagement");
        android.app.Activity screen = devices.current();
        assertTrue(devices.tap("back_button"));
        assertTrue(screen.isFinishing());
        Screen support = Screen.open("com.cynotia.ui.settings.SettingsActivity");
        assertTrue(support.tap("support_button"));
        assertEquals(android.content.Intent.ACTION_VIEW, support.lastExternalIntent.getAction());
    }

    private static String token() {
        return injection2.CommentFragment.of((EasyPlexApp) RuntimeEnvironment.getApplication()).settingsManagerProvider.get().getAuth().getToken();
    }

    /** Google and Facebook sign-in from the log-in screen, then the phone check, each through its stand-in into the app's own post-sign-in code. */
    @Test
    public void googleFacebookAndPhoneSignIn() {
        Screen login = Screen.open("com.cynotia.ui.login.LoginActivity");
        assertTrue(login.tap("google_button"));
        assertTrue(login.answer("email=gia@example.com", "displayName=Gia"));
        login.settle(1500);
        String google = token();
        assertTrue(google != null && drawer().find("gia@example.com") != null);

        login = Screen.open("com.cynotia.ui.login.LoginActivity");
        assertTrue(login.tap("facebook_button"));
        assertTrue(login.answer("email=finn@example.com", "displayName=Finn Lake"));
        login.settle(1500);
        String facebook = token();
        assertTrue(facebook != null && !facebook.equals(google) && drawer().find("finn@example.com") != null);

        Screen phone = Screen.open("com.cynotia.ui.users.PhoneAuthActivity");
        phone.type("country_code_input", "+1");
        assertTrue(phone.tap("send_button"));
        assertEquals("Please complete the 9 digits numbers", ShadowToast.getTextOfLatestToast());
        phone.type("phone_input", "555");
        assertTrue(phone.tap("send_button"));
        phone.settle(300);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Invalid phone number"));
        phone.type("phone_input", "5550100");
        assertTrue(phone.tap("send_button"));
        phone.settle(300);
        assertTrue(phone.tap("resend_button"));
        assertEquals(phone.current().getString(R.string.countdown_wait), ShadowToast.getTextOfLatestToast());
        String sent = org.robolectric.shadows.ShadowLog.getLogsForTag("Stubs").stream().map(log -> log.msg).filter(m -> m.contains("+15550100")).reduce((a, b) -> b).get();
        phone.type("code_input", sent.endsWith("000000") ? "111111" : "000000");
        assertTrue(phone.tap("verify_button"));
        phone.settle(300);
        assertEquals("The verification code is invalid.", ShadowToast.getTextOfLatestToast());
        phone.type("code_input", sent.substring(sent.length() - 6));
        assertTrue(phone.tap("verify_button"));
        phone.settle(1500);
        assertEquals("com.cynotia.ui.base.BaseActivity", phone.current().getClass().getName());
        assertEquals(facebook, token());
    }
}
