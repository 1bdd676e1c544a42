/*
 * Declares the one method through which the activity's fields are injected.
 */
package com.peltarel.exchange.ui.main.matauang.detail;

public interface MatauangPerBankActivity_GeneratedInjector {
  void injectMatauangPerBankActivity(MatauangPerBankActivity matauangPerBankActivity);
}
