/*
 * Loads and updates user settings, profile, user data and account for a settings screen,
 * publishing each answer to its own LiveData. Requests go through settingsRepository's apiService,
 * except the account request, which uses the ApiRepository's accountService. Every subscriber is
 * kept in disposables, and onCleared passes them to d(). listLiveData is declared but not set
 * here.
 */
package com.cynotia.ui.viewmodels;

import accounts.Account;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import items.ListItem;

import java.util.List;

import jq.h_2;

import kq.a_2;

import pq.f_2;

import repository.ApiRepository;
import repository.SettingsRepository;

import app.session.AppSession;

import settings.Settings;

import app.media.sources.ServerSource;

import users.UserSettings;

import watchlist.WatchlistResponse;

public class SettingsViewModel extends ViewModel {

    public final SettingsRepository settingsRepository;
    public final ApiRepository repository;
    /**
     * Not final: the factory assigns it after the constructor returns, so it is null inside the
     * constructor. The methods shown read the session through settingsRepository.appSession, not
     * through this field.
     */
    public AppSession preferences;
    public final a_2 disposables = new a_2();

    public final MutableLiveData<Settings> settingsLiveData = new MutableLiveData<>();
    public final MutableLiveData<UserSettings> userLiveData = new MutableLiveData<>();
    public final MutableLiveData<ServerSource> profileLiveData = new MutableLiveData<>();
    public final MutableLiveData<Account> accountLiveData = new MutableLiveData<>();
    public final MutableLiveData<WatchlistResponse> deviceLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<ListItem>> listLiveData = new MutableLiveData<>();


    public SettingsViewModel(SettingsRepository _settingsRepository, ApiRepository _repository) {
        this.settingsRepository = _settingsRepository;
        this.repository = _repository;
    }



    /**
     * The answer from updateSetting is published to deviceLiveData, not settingsLiveData.
     * Observers of settingsLiveData do not see the change until loadAllSettings runs again.
     */
    public final void updateSetting(String value) {

        h_2<WatchlistResponse> settingsObservable = com.adjust.sdk.network.a_2.e(settingsRepository.apiService.updateSetting(value).e(br.a_2.b));

        f_2<WatchlistResponse> disposable = new f_2<>(deviceLiveData::setValue, throwable -> {

        });
        settingsObservable.a(disposable);

        disposables.c(disposable);

    }




    /**
     * Writes to the same profileLiveData as loadAllSettings, so whichever of the two sets it last
     * decides what observers see.
     */
    public final void loadProfile() {
        String token = settingsRepository.appSession.getAuth().token;
        h_2<ServerSource> profileObservable = com.adjust.sdk.network.a_2.e(settingsRepository.apiService.getProfile(token).e(br.a_2.b));

        f_2<ServerSource> disposable = new f_2<>(profileLiveData::setValue, throwable -> {

        });
        profileObservable.a(disposable);

        disposables.c(disposable);

    }


    /**
     * Starts four separate requests, each with its own subscriber and target LiveData; no request
     * uses another's result. The token is read afresh for the first two requests. The user
     * settings request takes no token, and the account request uses repository.accountId. Calling
     * this again adds four more subscribers to disposables.
     */
    public final void loadAllSettings() {

        h_2<Settings> settingsObservable = com.adjust.sdk.network.a_2.e(settingsRepository.apiService.getSettings(settingsRepository.appSession.getAuth().token).e(br.a_2.b));

        f_2<Settings> disposable = new f_2<>(settingsLiveData::setValue, throwable -> {

        });
        settingsObservable.a(disposable);

        disposables.c(disposable);



        h_2<ServerSource> profileObservable = com.adjust.sdk.network.a_2.e(settingsRepository.apiService.getProfile(settingsRepository.appSession.getAuth().token).e(br.a_2.b));

        f_2<ServerSource> disposable2 = new f_2<>(profileLiveData::setValue, throwable -> {

        });
        profileObservable.a(disposable2);

        disposables.c(disposable2);



        h_2<UserSettings> userObservable = com.adjust.sdk.network.a_2.e(settingsRepository.apiService.getUserSettings().e(br.a_2.b));

        f_2<UserSettings> disposable3 = new f_2<>(userLiveData::setValue, throwable -> {

        });
        userObservable.a(disposable3);

        disposables.c(disposable3);





        h_2<Account> userAccountObservable = com.adjust.sdk.network.a_2.e(repository.accountService.getAccount(repository.accountId).e(br.a_2.b));

        f_2<Account> disposable4 = new f_2<>(accountLiveData::setValue, throwable -> {

        });
        userAccountObservable.a(disposable4);

        disposables.c(disposable4);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.d();
    }


}
