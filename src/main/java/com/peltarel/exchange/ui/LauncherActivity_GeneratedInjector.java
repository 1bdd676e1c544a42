/*
 * Hilt entry point installed in the activity component, declaring the method through which a
 * LauncherActivity receives its injected fields.
 */
package com.peltarel.exchange.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LauncherActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LauncherActivity_GeneratedInjector {
  void injectLauncherActivity(LauncherActivity launcherActivity);
}
