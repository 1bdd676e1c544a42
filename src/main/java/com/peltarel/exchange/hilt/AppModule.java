/*
 * Declares how the app-wide objects are built for dependency injection: the network API from
 * ApiClient, the default shared preferences, one AppExecutors, the AppDatabase and three DAOs read
 * from that database. Every provider is marked @Singleton, so the component builds each object
 * once and reuses it, and the three DAO providers all receive the same database instance.
 */
package com.peltarel.exchange.hilt;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.peltarel.exchange.data.database.AppDatabase;
import com.peltarel.exchange.data.database.dao.BankDao;
import com.peltarel.exchange.data.database.dao.PremiumDao;
import com.peltarel.exchange.data.database.dao.UangDao;
import com.peltarel.exchange.data.network.ApiClient;
import com.peltarel.exchange.data.network.ApiInterface;
import com.peltarel.exchange.utils.AppExecutors;

import dagger.Provides;
import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Singleton;

@dagger.Module
final class AppModule {
    @Provides
    @Singleton
    static ApiInterface provideApiClient(){
        return ApiClient.getRetrofit();
    }

    @Provides
    @Singleton
    static SharedPreferences provideSharedPreferences(@ApplicationContext Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Provides
    @Singleton
    static AppExecutors provideAppExecutors() {
        return new AppExecutors();
    }

    @Provides
    @Singleton
    static AppDatabase provideAppDatabase(@ApplicationContext Context context) {
        // The @ApplicationContext qualifier supplies the application context, not an activity, so
        // this long-lived singleton holds no short-lived context.
        return AppDatabase.getInstance(context);
    }

    @Provides
    @Singleton
    static BankDao provideBankDao(AppDatabase appDatabase) {
        return appDatabase.bankDao();
    }

    @Provides
    @Singleton
    static PremiumDao providePremiumDao(AppDatabase appDatabase) {
        return appDatabase.premiumDao();
    }
    @Provides
    @Singleton
    static UangDao provideUangDao(AppDatabase appDatabase) {
        return appDatabase.uangDao();
    }
}
