package com.cynotia.ui.settings;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.p0_2;

import com.cynotia.data.model.auth.UserAuthInfo;

import javax.inject.Inject;

import app.media.sources.ServerSource;
import app.session.AppSession;
import kq.a_2;
import pq.f_2;
import repository.ApiClient;

/** The settings screen's account data: the signed-in user, the plans, and the user's status re-checks. */
public class SettingsAccountViewModel extends ViewModel {

    public final ApiClient apiClient;
    public final AppSession session;
    public final a_2 disposables = new a_2();

    public final p0_2<Boolean> loading = new p0_2<>();
    public final MutableLiveData<ServerSource> result = new MutableLiveData<>();
    public final MutableLiveData<UserAuthInfo> expiredUserData = new MutableLiveData<>();
    public final MutableLiveData<UserAuthInfo> userStatusData = new MutableLiveData<>();
    /** The back end's state of the account's subscription ("expired" once its time is over). */
    public final MutableLiveData<subscription.WatchlistResponse> subscriptionData = new MutableLiveData<>();

    @Inject
    public SettingsAccountViewModel(ApiClient apiClient, AppSession session) {
        this.apiClient = apiClient;
        this.session = session;
    }

    public final void loadPlans() {
        f_2<ServerSource> disposable = new f_2<>(result::setValue, throwable -> {
        });
        com.adjust.sdk.network.a_2.e(apiClient.service.getPlans(session.getSettings().apiKey).e(br.a_2.b)).a(disposable);
        disposables.c(disposable);
    }

    /** Asks the back end for the state of the account's subscription; the answer goes to subscriptionData. */
    public final void checkSubscription() {
        f_2<subscription.WatchlistResponse> disposable = new f_2<>(subscriptionData::setValue, throwable -> {
        });
        com.adjust.sdk.network.a_2.e(apiClient.service.getSubscriptionStatus().e(br.a_2.b)).a(disposable);
        disposables.c(disposable);
    }

    /** An expired subscription: the back end ends it; the updated user arrives in expiredUserData. */
    public final void refreshExpiredUser() {
        endSubscription(expiredUserData);
    }

    /** A spent subscription (code 0 or below): the back end ends it; the user arrives in userStatusData. */
    public final void refreshUserStatus() {
        endSubscription(userStatusData);
    }

    /** Cancel from settings: the back end ends the subscription; the user arrives in expiredUserData. */
    public final void endSubscription() {
        endSubscription(expiredUserData);
    }

    private void endSubscription(MutableLiveData<UserAuthInfo> target) {
        f_2<UserAuthInfo> disposable = new f_2<>(target::setValue, throwable -> {
        });
        com.adjust.sdk.network.a_2.e(apiClient.service.endSubscription().e(br.a_2.b)).a(disposable);
        disposables.c(disposable);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.d();
    }
}
