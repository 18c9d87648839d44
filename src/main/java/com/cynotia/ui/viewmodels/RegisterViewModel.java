package com.cynotia.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import kq.a_2;
import network.ApiService;
import repository.ApiClient;

/**
 * Holds the back end's service for registering; it owns disposables, and onCleared calls d() on them.
 */
public class RegisterViewModel extends ViewModel {
    public final a_2 disposables = new a_2();
    public final ApiService repository;

    public RegisterViewModel(ApiClient userRepository) {
        this.repository = userRepository.service;
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.d();
    }
}
