/*
 * Supplies the AppDatabase. get asks the context provider for a Context on each call and passes it
 * to AppModule.provideAppDatabase, whose result must be non-null. Unlike the stateless factories,
 * each create call returns a new factory bound to the given provider.
 */
package com.peltarel.exchange.hilt;

import android.content.Context;

import com.peltarel.exchange.data.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
    private final Provider<Context> contextProvider;

    public AppModule_ProvideAppDatabaseFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public AppDatabase get() {
        return provideAppDatabase(contextProvider.get());
    }

    public static AppModule_ProvideAppDatabaseFactory create(Provider<Context> contextProvider) {
        return new AppModule_ProvideAppDatabaseFactory(contextProvider);
    }

    public static AppDatabase provideAppDatabase(Context context) {
        return Preconditions.checkNotNullFromProvides(AppModule.provideAppDatabase(context));
    }
}
