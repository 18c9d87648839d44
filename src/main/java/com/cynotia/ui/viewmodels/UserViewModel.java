package com.cynotia.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import repository.ApiClient;

/**
 * Holds the back end's client for the signed-in user's own data; its factory still resolves three
 * providers.
 */
public class UserViewModel extends ViewModel {
    public final ApiClient apiClient;

    public UserViewModel(ApiClient apiClient) {
        this.apiClient = apiClient;
    }
}
