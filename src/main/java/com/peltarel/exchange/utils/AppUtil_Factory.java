/*
 * Dagger factory that builds AppUtil objects from a provided Context; the Context provider is
 * stored at construction and read again on every get() call.
 */
package com.peltarel.exchange.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppUtil_Factory implements Factory<AppUtil> {
  private final Provider<Context> contextProvider;

  public AppUtil_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppUtil get() {
    // Nothing is cached here, so each call constructs a fresh AppUtil.
    return newInstance(contextProvider.get());
  }

  public static AppUtil_Factory create(Provider<Context> contextProvider) {
    return new AppUtil_Factory(contextProvider);
  }

  public static AppUtil newInstance(Context context) {
    return new AppUtil(context);
  }
}
