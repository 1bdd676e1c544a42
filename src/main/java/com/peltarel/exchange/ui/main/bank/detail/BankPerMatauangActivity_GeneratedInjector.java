/*
 * Declares a Hilt entry point in the activity component whose single method injects the @Inject
 * fields of BankPerMatauangActivity; the annotations tie it to that class.
 */
package com.peltarel.exchange.ui.main.bank.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BankPerMatauangActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BankPerMatauangActivity_GeneratedInjector {
  void injectBankPerMatauangActivity(BankPerMatauangActivity bankPerMatauangActivity);
}
