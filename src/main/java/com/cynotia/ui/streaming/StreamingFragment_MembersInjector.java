/*
 * Static setters, one for each @Inject field of StreamingFragment, that each write that one field
 * on the given instance. Each setter assigns its argument directly with no checks, so a null
 * argument leaves the field null.
 */
package com.cynotia.ui.streaming;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import app.session.AppSession;
import repository.ApiRepository;
import repository.AuthRepository;
import repository.TokenManager;

/** Writes StreamingFragment's injected fields (the generated members injector's static setters). */
public final class StreamingFragment_MembersInjector {
    public static void injectViewModelFactory(StreamingFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * settingsManager and authManager are both AppSession, so the two are told apart by setter
     * name rather than by type.
     */
    public static void injectSettingsManager(StreamingFragment instance, AppSession settingsManager) {
        instance.settingsManager = settingsManager;
    }

    public static void injectPreferences(StreamingFragment instance, SharedPreferences preferences) {
        instance.preferences = preferences;
    }

    public static void injectAuthRepository(StreamingFragment instance, AuthRepository authRepository) {
        instance.authRepository = authRepository;
    }

    /**
     * The repository is stored as mediaRepository, and StreamingFragment fetches channels through
     * its apiService.
     */
    public static void injectMediaRepository(StreamingFragment instance, ApiRepository mediaRepository) {
        instance.mediaRepository = mediaRepository;
    }

    public static void injectAuthManager(StreamingFragment instance, AppSession authManager) {
        instance.authManager = authManager;
    }

    public static void injectTokenManager(StreamingFragment instance, TokenManager tokenManager) {
        instance.tokenManager = tokenManager;
    }
}
