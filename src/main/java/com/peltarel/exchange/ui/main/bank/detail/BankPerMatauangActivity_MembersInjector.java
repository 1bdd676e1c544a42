/*
 * Dagger members injector for BankPerMatauangActivity that sets its one injected field,
 * appRepository. injectMembers asks the provider for a value each time and assigns it through the
 * static injectAppRepository, which can also be called on its own with a ready repository.
 */
package com.peltarel.exchange.ui.main.bank.detail;

import com.peltarel.exchange.repo.AppRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BankPerMatauangActivity_MembersInjector implements MembersInjector<BankPerMatauangActivity> {
  private final Provider<AppRepository> appRepositoryProvider;

  public BankPerMatauangActivity_MembersInjector(Provider<AppRepository> appRepositoryProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
  }

  public static MembersInjector<BankPerMatauangActivity> create(
      Provider<AppRepository> appRepositoryProvider) {
    return new BankPerMatauangActivity_MembersInjector(appRepositoryProvider);
  }

  @Override
  public void injectMembers(BankPerMatauangActivity instance) {
    // The provider is queried on every injection, so whether activities share one repository
    // depends on how AppRepository is scoped in the graph.
    injectAppRepository(instance, appRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.peltarel.exchange.ui.main.bank.detail.BankPerMatauangActivity.appRepository")
  public static void injectAppRepository(BankPerMatauangActivity instance,
      AppRepository appRepository) {
    // Assigning from another class means the field must not be private, which is why appRepository
    // in the activity has package visibility.
    instance.appRepository = appRepository;
  }
}
