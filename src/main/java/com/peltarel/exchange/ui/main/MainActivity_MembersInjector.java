/*
 * Fills MainActivity's single injected field. The repository provider is stored at construction,
 * and injectMembers takes one instance from it and assigns it through the static setter.
 */
package com.peltarel.exchange.ui.main;

import com.peltarel.exchange.repo.AppRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<AppRepository> appRepositoryProvider;

  public MainActivity_MembersInjector(Provider<AppRepository> appRepositoryProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<AppRepository> appRepositoryProvider) {
    return new MainActivity_MembersInjector(appRepositoryProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectAppRepository(instance, appRepositoryProvider.get());
  }

  // The signature string names the exact field this setter writes, and that field must stay
  // non-private for the direct assignment to compile.
  @InjectedFieldSignature("com.peltarel.exchange.ui.main.MainActivity.appRepository")
  public static void injectAppRepository(MainActivity instance, AppRepository appRepository) {
    instance.appRepository = appRepository;
  }
}
