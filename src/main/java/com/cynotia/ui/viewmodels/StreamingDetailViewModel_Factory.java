/*
 * Creates a StreamingDetailViewModel from repository and session providers. Because the
 * constructor reads the repository's dao and userStore, each get() also wires those sources for
 * the new instance.
 */
package com.cynotia.ui.viewmodels;

import fr.a_2;

import hp.e_2;

import repository.ApiRepository;

import app.session.AppSession;

public final class StreamingDetailViewModel_Factory implements e_2 {
  public final a_2<ApiRepository> repositoryProvider;

  public final a_2<AppSession> preferencesProvider;

  public StreamingDetailViewModel_Factory(a_2<ApiRepository> repositoryProvider,
      a_2<AppSession> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public final Object get() {
    return new StreamingDetailViewModel(repositoryProvider.get(), preferencesProvider.get());
  }
}
