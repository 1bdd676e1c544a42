/*
 * Supplies the PremiumDao that AppRepository uses for premium state. The DAO is taken from
 * whatever AppDatabase the stored provider returns when get runs. A null result from
 * AppModule.providePremiumDao raises an error instead of being injected.
 */
package com.peltarel.exchange.hilt;

import com.peltarel.exchange.data.database.AppDatabase;
import com.peltarel.exchange.data.database.dao.PremiumDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePremiumDaoFactory implements Factory<PremiumDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public AppModule_ProvidePremiumDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public PremiumDao get() {
    return providePremiumDao(appDatabaseProvider.get());
  }

  public static AppModule_ProvidePremiumDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new AppModule_ProvidePremiumDaoFactory(appDatabaseProvider);
  }

  public static PremiumDao providePremiumDao(AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(AppModule.providePremiumDao(appDatabase));
  }
}
