/*
 * Builds a PlayerViewModel from two providers; get() resolves both again on each call and returns
 * a fresh instance.
 */
package com.cynotia.ui.viewmodels;

import fr.a_2;

import hp.e_2;
import hp.i_2;

import repository.ApiRepository;
import repository.AuthRepository;

public final class PlayerViewModel_Factory implements e_2 {
  public final a_2<ApiRepository> repositoryProvider;

  public final a_2<AuthRepository> authRepositoryProvider;

  /**
   * The auth provider arrives typed as i_2 and is stored in an a_2 field.
   */
  public PlayerViewModel_Factory(a_2 repositoryProvider, i_2 authRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new PlayerViewModel(repositoryProvider.get(), authRepositoryProvider.get());
  }
}
