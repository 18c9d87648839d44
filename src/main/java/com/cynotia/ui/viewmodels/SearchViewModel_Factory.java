/*
 * Supplies a SearchViewModel; get() resolves the repository provider on every call and returns a
 * new view model each time.
 */
package com.cynotia.ui.viewmodels;

import fr.a_2;

import hp.e_2;

import repository.ApiRepository;

public final class SearchViewModel_Factory implements e_2 {
  public final a_2<ApiRepository> repositoryProvider;

  public SearchViewModel_Factory(a_2<ApiRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    return new SearchViewModel(repositoryProvider.get());
  }
}
