package com.elnotor.ui.meal_plan.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Groups the binds module and the key module paired with MealPlanDetailViewModel.
 */
@OriginatingElement
public final class MealPlanDetailViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn
  public static final class KeyModule {
  }
}
