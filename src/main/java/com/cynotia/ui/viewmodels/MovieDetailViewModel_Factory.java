/*
 * Builds a MovieDetailViewModel on each get() call. The repository and the settings are read from
 * the two providers at that moment, so every view model gets whatever those providers return then.
 */
package com.cynotia.ui.viewmodels;

import fr.a_2;

import hp.e_2;

import repository.ApiRepository;

import app.session.AppSession;

public final class MovieDetailViewModel_Factory implements e_2 {
  public final a_2<ApiRepository> repositoryProvider;

  public final a_2<AppSession> settingsManagerProvider;

  public MovieDetailViewModel_Factory(a_2<ApiRepository> repositoryProvider, a_2<AppSession> settingsManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  @Override
  public final Object get() {
    return new MovieDetailViewModel(repositoryProvider.get(), settingsManagerProvider.get());
  }
}
