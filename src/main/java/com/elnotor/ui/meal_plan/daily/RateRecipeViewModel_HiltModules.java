/*
 * Holds two empty Dagger modules for RateRecipeViewModel, one installed in ViewModelComponent and
 * one in ActivityRetainedComponent, declaring no bindings.
 */
package com.elnotor.ui.meal_plan.daily;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = RateRecipeViewModel.class
)
public final class RateRecipeViewModel_HiltModules {
  @InstallIn(ViewModelComponent.class)
  @dagger.Module
  public abstract static class BindsModule {
  }

  @InstallIn(ActivityRetainedComponent.class)
  @dagger.Module
  public static final class KeyModule {
  }
}
