package com.cynotia.ui.viewmodels;

import fr.a_2;

import hp.e_2;

import repository.ApiClient;

public final class RegisterViewModel_Factory implements e_2 {
  public final a_2<ApiClient> userRepositoryProvider;

  public RegisterViewModel_Factory(a_2<ApiClient> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Returns a new instance on every call, over the provider's client.
   */
  @Override
  public final Object get() {
    return new RegisterViewModel(userRepositoryProvider.get());
  }
}
