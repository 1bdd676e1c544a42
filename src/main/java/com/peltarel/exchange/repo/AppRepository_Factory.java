/*
 * Builds AppRepository from three providers, one for each constructor argument. get asks each
 * provider for its value in the order ApiInterface, AppExecutors, PremiumDao, and constructs a new
 * repository on every call, keeping no instance itself. create and the public constructor only
 * store the providers, and newInstance calls the constructor directly with values that are already
 * resolved.
 */
package com.peltarel.exchange.repo;

import com.peltarel.exchange.data.database.dao.PremiumDao;
import com.peltarel.exchange.data.network.ApiInterface;
import com.peltarel.exchange.utils.AppExecutors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppRepository_Factory implements Factory<AppRepository> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<PremiumDao> premiumDaoProvider;

  public AppRepository_Factory(Provider<ApiInterface> apiInterfaceProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<PremiumDao> premiumDaoProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.premiumDaoProvider = premiumDaoProvider;
  }

  @Override
  public AppRepository get() {
    // A provider that throws here stops the build before AppRepository's constructor runs.
    return newInstance(apiInterfaceProvider.get(), appExecutorsProvider.get(), premiumDaoProvider.get());
  }

  public static AppRepository_Factory create(Provider<ApiInterface> apiInterfaceProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<PremiumDao> premiumDaoProvider) {
    return new AppRepository_Factory(apiInterfaceProvider, appExecutorsProvider, premiumDaoProvider);
  }

  /**
   * The parameters must match AppRepository's constructor in type and order. Adding an argument
   * there requires a new provider field plus changes to the constructor, create, get and this
   * method.
   */
  public static AppRepository newInstance(ApiInterface apiInterface, AppExecutors appExecutors,
      PremiumDao premiumDao) {
    return new AppRepository(apiInterface, appExecutors, premiumDao);
  }
}
