package app.session;

import android.content.SharedPreferences;

import com.cynotia.data.model.auth.UserAuthInfo;
import com.google.gson.Gson;

import javax.inject.Inject;
import javax.inject.Singleton;

import profiles.UserProfile;
import settings.Settings;

/**
 * Holds the back end's current settings, the signed-in user and the chosen profile. Each is kept in
 * the app's preferences as JSON, so the last values are there again at the next start.
 */
@Singleton
public class AppSession {

    private static final String SETTINGS_KEY = "session_settings";
    private static final String AUTH_KEY = "session_auth";
    private static final String PROFILE_KEY = "session_profile";

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();
    private Settings settings;
    private UserAuthInfo auth;
    private UserProfile profile;

    @Inject
    public AppSession(SharedPreferences preferences) {
        this.preferences = preferences;
        settings = read(SETTINGS_KEY, Settings.class);
        auth = read(AUTH_KEY, UserAuthInfo.class);
        profile = read(PROFILE_KEY, UserProfile.class);
    }

    private <T> T read(String key, Class<T> type) {
        String json = preferences.getString(key, null);
        T value = json == null ? null : gson.fromJson(json, type);
        if (value != null) return value;
        try {
            return type.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private void write(String key, Object value) {
        preferences.edit().putString(key, value == null ? null : gson.toJson(value)).apply();
    }

    /** Never null: before the server's settings arrive, every setting reads empty or 0. */
    public Settings getSettings() {
        return settings;
    }

    public Settings getPreferences() {
        return settings;
    }

    public Settings getConfig() {
        return settings;
    }

    public Settings getAds() {
        return settings;
    }

    public Settings get() {
        return settings;
    }

    public Settings current() {
        return settings;
    }

    public void setSettings(Settings settings) {
        this.settings = settings == null ? new Settings() : settings;
        write(SETTINGS_KEY, settings);
    }

    /** The signed-in user; its token is null when no one is signed in. */
    public UserAuthInfo getAuth() {
        return auth;
    }

    public UserAuthInfo getUser() {
        return auth;
    }

    public UserAuthInfo currentUser() {
        return auth;
    }

    public UserAuthInfo getUserInfo() {
        return auth;
    }

    public UserAuthInfo getCurrentSession() {
        return auth;
    }

    public void setAuth(UserAuthInfo auth) {
        this.auth = auth == null ? new UserAuthInfo() : auth;
        write(AUTH_KEY, auth);
    }

    public UserProfile getProfile() {
        return profile;
    }

    public UserProfile getLocalProfile() {
        return profile;
    }

    public void setProfile(UserProfile profile) {
        this.profile = profile == null ? new UserProfile() : profile;
        write(PROFILE_KEY, profile);
    }

    /** Signs out: forgets the user and the profile, keeps the settings. */
    public void clear() {
        setAuth(null);
        setProfile(null);
    }
}
