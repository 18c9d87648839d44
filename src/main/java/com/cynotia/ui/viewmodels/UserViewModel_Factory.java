package com.cynotia.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;

import fr.a_2;

import hp.e_2;

import repository.ApiClient;
import repository.ApiRepository;

import app.session.AppSession;

public final class UserViewModel_Factory implements e_2 {
  public final a_2<ApiClient> userRepositoryProvider;

  public final a_2<ApiRepository> repositoryProvider;

  public final a_2<AppSession> preferencesProvider;

  /**
   * The three providers are stored only so get() can resolve them; only the user repository's
   * client reaches the view model.
   */
  public UserViewModel_Factory(a_2<ApiClient> userRepositoryProvider,
      a_2<ApiRepository> repositoryProvider, a_2<AppSession> preferencesProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public final Object get() {
    // The other providers are still resolved although the view model takes only the client
    ApiClient apiClient = userRepositoryProvider.get();
    repositoryProvider.get();
    preferencesProvider.get();
    // Resolution happens first, in the order user, repository, preferences, so a throwing provider
    // stops the view model from being created.
    UserViewModel instance = new UserViewModel(apiClient);
    new MutableLiveData<>();
    return instance;
  }
}
