/*
 * Fills the two injected fields of LauncherActivity. Providers for SharedPreferences and
 * AppRepository are fixed at construction. injectMembers takes one instance from each provider and
 * hands it to the matching static setter, which assigns the package-visible field directly.
 */
package com.peltarel.exchange.ui;

import android.content.SharedPreferences;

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
public final class LauncherActivity_MembersInjector implements MembersInjector<LauncherActivity> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public LauncherActivity_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  // Static factory with the same effect as the constructor; the injector keeps no state beyond the
  // two providers.
  public static MembersInjector<LauncherActivity> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new LauncherActivity_MembersInjector(sharedPreferencesProvider, appRepositoryProvider);
  }

  @Override
  public void injectMembers(LauncherActivity instance) {
    // Preferences are assigned before the repository; onCreate reads both, so both setters must
    // have run before it.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectAppRepository(instance, appRepositoryProvider.get());
  }

  // The signature string names the exact field this setter writes, and that field must stay
  // non-private for the direct assignment to compile.
  @InjectedFieldSignature("com.peltarel.exchange.ui.LauncherActivity.sharedPreferences")
  public static void injectSharedPreferences(LauncherActivity instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  @InjectedFieldSignature("com.peltarel.exchange.ui.LauncherActivity.appRepository")
  public static void injectAppRepository(LauncherActivity instance, AppRepository appRepository) {
    instance.appRepository = appRepository;
  }
}
