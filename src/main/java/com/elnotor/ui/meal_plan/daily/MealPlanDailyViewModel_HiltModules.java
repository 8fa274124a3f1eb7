package com.elnotor.ui.meal_plan.daily;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holds the Hilt modules linked to MealPlanDailyViewModel through OriginatingElement.
 */
@OriginatingElement(
    topLevelClass = MealPlanDailyViewModel.class
)
public final class MealPlanDailyViewModel_HiltModules {
  @InstallIn
  @dagger.Module
  public abstract static class BindsModule {
  }

  @InstallIn
  @dagger.Module
  public static final class KeyModule {
  }
}
