/*
 * Supplies the BankDao by reading it from an AppDatabase. Each create call stores a database
 * provider in a new factory. On each get, the database is fetched from that provider before the
 * DAO is read from it. The provider method must not return null.
 */
package com.peltarel.exchange.hilt;

import com.peltarel.exchange.data.database.AppDatabase;
import com.peltarel.exchange.data.database.dao.BankDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideBankDaoFactory implements Factory<BankDao> {
    private final Provider<AppDatabase> appDatabaseProvider;

    public AppModule_ProvideBankDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public BankDao get() {
        // The database comes from the provider on every get, so this factory holds no database
        // reference between calls.
        return provideBankDao(appDatabaseProvider.get());
    }

    public static AppModule_ProvideBankDaoFactory create(Provider<AppDatabase> appDatabaseProvider) {
        return new AppModule_ProvideBankDaoFactory(appDatabaseProvider);
    }

    public static BankDao provideBankDao(AppDatabase appDatabase) {
        return Preconditions.checkNotNullFromProvides(AppModule.provideBankDao(appDatabase));
    }
}
