/*
 * Holds two empty Dagger modules for MealPlanDetailViewModel, one installed in the view model
 * component and one in the activity retained component; neither declares a binding here.
 */
package com.elnotor.ui.meal_plan.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = MealPlanDetailViewModel.class)
public final class MealPlanDetailViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
