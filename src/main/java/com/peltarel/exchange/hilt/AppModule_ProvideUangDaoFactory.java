/*
 * Supplies the UangDao from an AppDatabase. Each create call binds a new factory to a database
 * provider. The DAO is read from that provider's result when get runs, and a null result raises an
 * error instead of being injected.
 */
package com.peltarel.exchange.hilt;

import com.peltarel.exchange.data.database.AppDatabase;
import com.peltarel.exchange.data.database.dao.UangDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideUangDaoFactory implements Factory<UangDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public AppModule_ProvideUangDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public UangDao get() {
    return provideUangDao(appDatabaseProvider.get());
  }

  public static AppModule_ProvideUangDaoFactory create(Provider<AppDatabase> appDatabaseProvider) {
    return new AppModule_ProvideUangDaoFactory(appDatabaseProvider);
  }

  public static UangDao provideUangDao(AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(AppModule.provideUangDao(appDatabase));
  }
}
