package com.cynotia.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cynotia.data.model.auth.UserAuthInfo;

import repository.ApiClient;

/**
 * Holds the back end's client for the signed-in user's own data; its factory still resolves three
 * providers.
 */
public class UserViewModel extends ViewModel {
    public final ApiClient apiClient;
    /** The signed-in user as the back end has it now (refreshStatus). */
    public final MutableLiveData<UserAuthInfo> statusData = new MutableLiveData<>();
    /** A count the back end answered for the account (HomeFragment's Stripe check observes it). */
    public final MutableLiveData<counts.CountResponse> countData = new MutableLiveData<>();

    public UserViewModel(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /** An expired subscription: the back end ends it, as settings' refreshExpiredUser does; the updated user goes to statusData. */
    public void refreshStatus() {
        com.adjust.sdk.network.a_2.e(apiClient.api.endSubscription().e(br.a_2.b)).a(new pq.f_2<>(statusData::setValue, throwable -> {
        }));
    }

    /** A Stripe count of none: the account's running subscriptions are counted again; the answer goes to countData. */
    public void refreshCount() {
        com.adjust.sdk.network.a_2.e(apiClient.api.getSubscriptionCount().e(br.a_2.b)).a(new pq.f_2<>(countData::setValue, throwable -> {
        }));
    }
}
