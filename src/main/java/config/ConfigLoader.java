package config;

import android.content.SharedPreferences;

import repository.SettingsRepository;

/** Loads the back end's settings into the session, and keeps the editor the splash writes ad defaults with. */
public class ConfigLoader {
    public final SharedPreferences.Editor editor;
    private final SettingsRepository settingsRepository;

    public ConfigLoader(SharedPreferences.Editor editor, SettingsRepository settingsRepository) {
        this.editor = editor;
        this.settingsRepository = settingsRepository;
    }

    /** Fetches the settings; on failure the session keeps the last settings it had. */
    public void load() {
        try {
            settingsRepository.appSession.setSettings(settingsRepository.apiService.getSettings(null).blockingFirst());
        } catch (RuntimeException e) {
            nz.a_2.a.f("Settings not loaded: " + e.getMessage());
        }
    }
}
