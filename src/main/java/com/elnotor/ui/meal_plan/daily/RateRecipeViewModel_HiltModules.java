package com.elnotor.ui.meal_plan.daily;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holds the Hilt modules linked to RateRecipeViewModel through OriginatingElement.
 */
@OriginatingElement(
    topLevelClass = RateRecipeViewModel.class
)
public final class RateRecipeViewModel_HiltModules {
  @InstallIn
  @dagger.Module
  public abstract static class BindsModule {
  }

  @InstallIn
  @dagger.Module
  public static final class KeyModule {
  }
}
