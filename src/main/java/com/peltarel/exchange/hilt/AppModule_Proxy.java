/*
 * Creates AppModule instances for callers outside this package, since AppModule is
 * package-private.
 */
package com.peltarel.exchange.hilt;

public final class AppModule_Proxy {
  private AppModule_Proxy() {
  }

  public static AppModule newInstance() {
    return new AppModule();
  }
}
