/*
 * Creates a SerieDetailViewModel from a repository provider and a session provider. Both are
 * resolved on each get() call, so every call yields a separate view model built from whatever
 * instances the providers return.
 */
package com.cynotia.ui.viewmodels;

import fr.a_2;

import hp.e_2;

import repository.ApiRepository;

import app.session.AppSession;

public final class SerieDetailViewModel_Factory implements e_2 {
  public final a_2<ApiRepository> repositoryProvider;

  public final a_2<AppSession> preferencesProvider;

  public SerieDetailViewModel_Factory(a_2<ApiRepository> repositoryProvider,
      a_2<AppSession> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public final Object get() {
    return new SerieDetailViewModel(repositoryProvider.get(), preferencesProvider.get());
  }
}
