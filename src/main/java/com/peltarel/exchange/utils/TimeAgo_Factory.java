/*
 * Dagger factory for TimeAgo, which needs no dependencies.
 */
package com.peltarel.exchange.utils;

import dagger.internal.Factory;

public final class TimeAgo_Factory implements Factory<TimeAgo> {
  @Override
  public TimeAgo get() {
    return newInstance();
  }

  public static TimeAgo_Factory create() {
    // The factory holds no state, so one holder-class instance is shared; get() still builds a new
    // TimeAgo each time.
    return InstanceHolder.INSTANCE;
  }

  public static TimeAgo newInstance() {
    return new TimeAgo();
  }

  private static final class InstanceHolder {
    private static final TimeAgo_Factory INSTANCE = new TimeAgo_Factory();
  }
}
