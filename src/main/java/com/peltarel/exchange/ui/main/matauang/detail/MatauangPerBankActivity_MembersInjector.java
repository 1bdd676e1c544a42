/*
 * Fills the activity's appRepository field from a provider. create wraps a provider in an
 * injector; injectMembers asks the provider for an AppRepository on each call and writes it
 * through injectAppRepository, which assigns the package-visible field directly and can also be
 * called on its own with a ready instance.
 */
package com.peltarel.exchange.ui.main.matauang.detail;

import com.peltarel.exchange.repo.AppRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MatauangPerBankActivity_MembersInjector implements MembersInjector<MatauangPerBankActivity> {
  private final Provider<AppRepository> appRepositoryProvider;

  public MatauangPerBankActivity_MembersInjector(Provider<AppRepository> appRepositoryProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
  }

  public static MembersInjector<MatauangPerBankActivity> create(
      Provider<AppRepository> appRepositoryProvider) {
    return new MatauangPerBankActivity_MembersInjector(appRepositoryProvider);
  }

  @Override
  public void injectMembers(MatauangPerBankActivity instance) {
    injectAppRepository(instance, appRepositoryProvider.get());
  }

  public static void injectAppRepository(MatauangPerBankActivity instance,
      AppRepository appRepository) {
    instance.appRepository = appRepository;
  }
}
