package com.peltarel.exchange.ui.main.settings;

import android.content.Context;

import androidx.preference.PreferenceFragmentCompat;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of {@link SettingsFragment} that Hilt's Gradle plugin would generate: injects the fragment's
 * fields from the fragment component when it attaches to its activity.
 */
public abstract class Hilt_SettingsFragment extends PreferenceFragmentCompat implements GeneratedComponentManagerHolder {
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((SettingsFragment_GeneratedInjector) generatedComponent()).injectSettingsFragment(UnsafeCasts.<SettingsFragment>unsafeCast(this));
        }
    }
}
