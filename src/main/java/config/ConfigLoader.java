package config;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.io.IOException;

import analytics.AppConstants;
import app.session.AppSession;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import settings.Settings;

/** Loads the back end's settings into the session, and keeps the editor the splash writes ad defaults with. */
public class ConfigLoader {
    public final SharedPreferences.Editor editor;
    private final AppSession appSession;
    private final OkHttpClient client;

    public ConfigLoader(SharedPreferences.Editor editor, AppSession appSession, OkHttpClient client) {
        this.editor = editor;
        this.appSession = appSession;
        this.client = client;
    }

    /** Fetches the settings; on failure the session keeps the last settings it had. */
    public void load() {
        Request request = new Request.Builder().url(AppConstants.baseUrl + "api/params").build();
        try (Response response = client.newCall(request).execute()) {
            if (response.isSuccessful() && response.body() != null) {
                appSession.setSettings(new Gson().fromJson(response.body().charStream(), Settings.class));
            }
        } catch (IOException e) {
            nz.a_2.a.f("Settings not loaded: " + e.getMessage());
        }
    }
}
