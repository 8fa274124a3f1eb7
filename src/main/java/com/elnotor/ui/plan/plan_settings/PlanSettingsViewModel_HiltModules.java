/*
 * Ties two Hilt modules to PlanSettingsViewModel through OriginatingElement. BindsModule is
 * installed in ViewModelComponent and KeyModule in SingletonComponent, and neither declares any
 * members here.
 */
package com.elnotor.ui.plan.plan_settings;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = PlanSettingsViewModel.class
)
public final class PlanSettingsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
