/*
 * SingletonC implements this interface, so Hilt calls injectApp on the root component to fill
 * App's injected members.
 */
package com.peltarel.exchange.base;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
