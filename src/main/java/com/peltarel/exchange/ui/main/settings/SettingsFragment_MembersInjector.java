/*
 * Puts an AppRepository into SettingsFragment's appRepository field, taking the instance from a
 * Provider each time injectMembers runs.
 */
package com.peltarel.exchange.ui.main.settings;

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
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<AppRepository> appRepositoryProvider;

  public SettingsFragment_MembersInjector(Provider<AppRepository> appRepositoryProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<AppRepository> appRepositoryProvider) {
    return new SettingsFragment_MembersInjector(appRepositoryProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Asks the provider on every call, so whether instances are shared depends on how
    // AppRepository is bound.
    injectAppRepository(instance, appRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.peltarel.exchange.ui.main.settings.SettingsFragment.appRepository")
  public static void injectAppRepository(SettingsFragment instance, AppRepository appRepository) {
    // Writes the field directly, which is why SettingsFragment keeps appRepository non-private.
    instance.appRepository = appRepository;
  }
}
