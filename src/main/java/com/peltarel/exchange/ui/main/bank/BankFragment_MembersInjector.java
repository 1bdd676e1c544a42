/*
 * Fills BankFragment's single injected field. The repository provider is stored at construction,
 * and injectMembers takes one instance from it and assigns it through the static setter.
 */
package com.peltarel.exchange.ui.main.bank;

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
public final class BankFragment_MembersInjector implements MembersInjector<BankFragment> {
  private final Provider<AppRepository> appRepositoryProvider;

  public BankFragment_MembersInjector(Provider<AppRepository> appRepositoryProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
  }

  public static MembersInjector<BankFragment> create(
      Provider<AppRepository> appRepositoryProvider) {
    return new BankFragment_MembersInjector(appRepositoryProvider);
  }

  @Override
  public void injectMembers(BankFragment instance) {
    injectAppRepository(instance, appRepositoryProvider.get());
  }

  // The signature string names the exact field this setter writes, and that field must stay
  // non-private for the direct assignment to compile.
  @InjectedFieldSignature("com.peltarel.exchange.ui.main.bank.BankFragment.appRepository")
  public static void injectAppRepository(BankFragment instance, AppRepository appRepository) {
    instance.appRepository = appRepository;
  }
}
