/*
 * Supplies a StreamingGenresViewModel; every get() resolves the repository provider and builds a
 * new instance, including a fresh paging configuration.
 */
package com.cynotia.ui.viewmodels;

import fr.a_2;

import hp.e_2;

import repository.ApiRepository;

public final class StreamingGenresViewModel_Factory implements e_2 {
  public final a_2<ApiRepository> repositoryProvider;

  public StreamingGenresViewModel_Factory(a_2<ApiRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    return new StreamingGenresViewModel(repositoryProvider.get());
  }
}
