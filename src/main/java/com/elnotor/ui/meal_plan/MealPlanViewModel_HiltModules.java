package com.elnotor.ui.meal_plan;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holds the Hilt modules linked to MealPlanViewModel through OriginatingElement.
 */
@OriginatingElement(
    topLevelClass = MealPlanViewModel.class
)
public final class MealPlanViewModel_HiltModules {
  @InstallIn
  @dagger.Module
  public abstract static class BindsModule {
  }

  @InstallIn
  @dagger.Module
  public static final class KeyModule {
  }
}
