package com.peltarel.exchange.ui.main;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of {@link MainActivity} that Hilt's Gradle plugin would generate: injects the
 * activity's fields from the activity component before its onCreate runs.
 */
public abstract class Hilt_MainActivity extends AppCompatActivity
        implements GeneratedComponentManagerHolder {
    private ActivityComponentManager componentManager;

    Hilt_MainActivity() {
        addOnContextAvailableListener(context -> ((MainActivity_GeneratedInjector) generatedComponent())
                .injectMainActivity(UnsafeCasts.<MainActivity>unsafeCast(this)));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // made on first use: it needs the activity attached to the application
        if (componentManager == null) {
            componentManager = new ActivityComponentManager(this);
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
