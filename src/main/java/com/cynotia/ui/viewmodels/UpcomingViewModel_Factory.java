/*
 * Creates an UpcomingViewModel from repository and session providers, resolving both on every
 * get() call so each call returns a new view model.
 */
package com.cynotia.ui.viewmodels;

import fr.a_2;

import hp.e_2;

import repository.ApiRepository;

import app.session.AppSession;

public final class UpcomingViewModel_Factory implements e_2 {
  public final a_2<ApiRepository> repositoryProvider;

  public final a_2<AppSession> preferencesProvider;

  public UpcomingViewModel_Factory(a_2<ApiRepository> repositoryProvider,
      a_2<AppSession> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public final Object get() {
    return new UpcomingViewModel(repositoryProvider.get(), preferencesProvider.get());
  }
}
