/*
 * Hilt entry point installed in the fragment component, declaring the method through which a
 * BankFragment receives its injected repository.
 */
package com.peltarel.exchange.ui.main.bank;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BankFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BankFragment_GeneratedInjector {
  void injectBankFragment(BankFragment bankFragment);
}
