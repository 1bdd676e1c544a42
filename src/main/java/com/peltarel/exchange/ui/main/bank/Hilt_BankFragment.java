package com.peltarel.exchange.ui.main.bank;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of {@link BankFragment} that Hilt's Gradle plugin would generate: injects the
 * fragment's fields from the fragment component when it attaches to its activity.
 */
public abstract class Hilt_BankFragment extends Fragment
        implements GeneratedComponentManagerHolder {
    private final FragmentComponentManager componentManager = new FragmentComponentManager(this);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((BankFragment_GeneratedInjector) generatedComponent())
                .injectBankFragment(UnsafeCasts.<BankFragment>unsafeCast(this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }
}
