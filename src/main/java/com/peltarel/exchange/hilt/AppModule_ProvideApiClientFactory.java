/*
 * Supplies the ApiInterface by calling AppModule.provideApiClient and throwing if the result is
 * null. The factory has no state, so create returns one shared instance that the nested holder
 * class builds on first use.
 */
package com.peltarel.exchange.hilt;

import com.peltarel.exchange.data.network.ApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideApiClientFactory implements Factory<ApiInterface> {

    @Override
    public ApiInterface get() {
        return provideApiClient();
    }

    public static AppModule_ProvideApiClientFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ApiInterface provideApiClient() {
        return Preconditions.checkNotNullFromProvides(AppModule.provideApiClient());
    }

    private static final class InstanceHolder {
        private static final AppModule_ProvideApiClientFactory INSTANCE = new AppModule_ProvideApiClientFactory();
    }
}
