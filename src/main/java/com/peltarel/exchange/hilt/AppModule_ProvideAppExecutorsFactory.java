/*
 * Supplies an AppExecutors through AppModule.provideAppExecutors, which throws if that returns
 * null. get does no caching, so each call yields a new AppExecutors. The factory itself is
 * stateless, so create shares one lazily built instance.
 */
package com.peltarel.exchange.hilt;

import com.peltarel.exchange.utils.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAppExecutorsFactory implements Factory<AppExecutors> {
    @Override
    public AppExecutors get() {
        return provideAppExecutors();
    }

    public static AppModule_ProvideAppExecutorsFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AppExecutors provideAppExecutors() {
        return Preconditions.checkNotNullFromProvides(AppModule.provideAppExecutors());
    }

    private static final class InstanceHolder {
        private static final AppModule_ProvideAppExecutorsFactory INSTANCE = new AppModule_ProvideAppExecutorsFactory();
    }
}
