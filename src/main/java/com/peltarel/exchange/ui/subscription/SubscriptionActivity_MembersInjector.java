/*
 * Puts an AppRepository into SubscriptionActivity's appRepository field, taking the instance from
 * the Provider on each injectMembers call.
 */
package com.peltarel.exchange.ui.subscription;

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
public final class SubscriptionActivity_MembersInjector implements MembersInjector<SubscriptionActivity> {
  private final Provider<AppRepository> appRepositoryProvider;

  public SubscriptionActivity_MembersInjector(Provider<AppRepository> appRepositoryProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
  }

  public static MembersInjector<SubscriptionActivity> create(
      Provider<AppRepository> appRepositoryProvider) {
    return new SubscriptionActivity_MembersInjector(appRepositoryProvider);
  }

  @Override
  public void injectMembers(SubscriptionActivity instance) {
    // Fetches from the provider on every call, so whether instances are shared depends on how
    // AppRepository is bound.
    injectAppRepository(instance, appRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.peltarel.exchange.ui.subscription.SubscriptionActivity.appRepository")
  public static void injectAppRepository(SubscriptionActivity instance,
      AppRepository appRepository) {
    // Assigns the field directly, so SubscriptionActivity must keep appRepository non-private.
    instance.appRepository = appRepository;
  }
}
