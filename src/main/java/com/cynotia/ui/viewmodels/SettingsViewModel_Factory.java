/*
 * Builds a SettingsViewModel in two steps: the constructor takes the settings and api
 * repositories, then preferences is assigned from the third provider. Each get() resolves all
 * three providers and returns a new instance.
 */
package com.cynotia.ui.viewmodels;

import fr.a_2;

import hp.e_2;

import repository.ApiRepository;
import repository.SettingsRepository;

import app.session.AppSession;

public final class SettingsViewModel_Factory implements e_2 {
  public final a_2<SettingsRepository> settingsRepositoryProvider;

  public final a_2<ApiRepository> repositoryProvider;

  public final a_2<AppSession> preferencesProvider;

  public SettingsViewModel_Factory(a_2<SettingsRepository> settingsRepositoryProvider,
      a_2<ApiRepository> repositoryProvider, a_2<AppSession> preferencesProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public final Object get() {
    SettingsViewModel instance = new SettingsViewModel(settingsRepositoryProvider.get(), repositoryProvider.get());
    // Set after construction, so code in the constructor must not read preferences.
    instance.preferences = preferencesProvider.get();
    return instance;
  }
}
