package com.elnotor.ui.meal_plan.change_plan;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holds the Hilt modules linked to ChangeDailyPlanMealViewModel through OriginatingElement.
 */
@OriginatingElement(
    topLevelClass = ChangeDailyPlanMealViewModel.class
)
public final class ChangeDailyPlanMealViewModel_HiltModules {
  @InstallIn
  @dagger.Module
  public abstract static class BindsModule {
  }

  @InstallIn
  @dagger.Module
  public static final class KeyModule {
  }
}
