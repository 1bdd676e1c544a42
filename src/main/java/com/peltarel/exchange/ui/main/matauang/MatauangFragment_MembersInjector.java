/*
 * Fills MatauangFragment's appRepository field from a Provider. create wraps the provider,
 * injectMembers takes an AppRepository from it, and injectAppRepository writes that value straight
 * into the fragment's package-visible field.
 */
package com.peltarel.exchange.ui.main.matauang;

import com.peltarel.exchange.repo.AppRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatauangFragment_MembersInjector implements MembersInjector<MatauangFragment> {
  private final Provider<AppRepository> appRepositoryProvider;

  public MatauangFragment_MembersInjector(Provider<AppRepository> appRepositoryProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
  }

  public static MembersInjector<MatauangFragment> create(
      Provider<AppRepository> appRepositoryProvider) {
    return new MatauangFragment_MembersInjector(appRepositoryProvider);
  }

  @Override
  public void injectMembers(MatauangFragment instance) {
    // provider.get() runs on each injection, so whether fragments share one repository depends on
    // the provider's scope.
    injectAppRepository(instance, appRepositoryProvider.get());
  }

  public static void injectAppRepository(MatauangFragment instance, AppRepository appRepository) {
    instance.appRepository = appRepository;
  }
}
