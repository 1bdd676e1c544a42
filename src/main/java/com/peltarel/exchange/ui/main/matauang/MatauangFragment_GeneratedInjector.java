/*
 * Declares the entry point that fills MatauangFragment's injected fields.
 */
package com.peltarel.exchange.ui.main.matauang;

public interface MatauangFragment_GeneratedInjector {
  void injectMatauangFragment(MatauangFragment matauangFragment);
}
