/*
 * Dagger factory for LogHelper that reads a Context from its provider on every get() and passes it
 * to the LogHelper constructor.
 */
package com.peltarel.exchange.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogHelper_Factory implements Factory<LogHelper> {
  private final Provider<Context> contextProvider;

  public LogHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LogHelper get() {
    // This factory does not cache, so each get() builds a new LogHelper.
    return newInstance(contextProvider.get());
  }

  public static LogHelper_Factory create(Provider<Context> contextProvider) {
    return new LogHelper_Factory(contextProvider);
  }

  public static LogHelper newInstance(Context context) {
    return new LogHelper(context);
  }
}
