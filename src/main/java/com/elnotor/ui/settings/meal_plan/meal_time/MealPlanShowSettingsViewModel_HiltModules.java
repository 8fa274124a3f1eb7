/*
 * Two Hilt modules tied to MealPlanShowSettingsViewModel, installed in ViewModelComponent and
 * SingletonComponent respectively. As shown, neither declares a binding.
 */
package com.elnotor.ui.settings.meal_plan.meal_time;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = MealPlanShowSettingsViewModel.class
)
public final class MealPlanShowSettingsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
