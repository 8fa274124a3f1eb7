package com.elnotor.ui.meal_plan.daily;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory binding registered for MealPlanDailyViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MealPlanDailyViewModel_Factory implements Factory<MealPlanDailyViewModel> {
  @Override
  public final MealPlanDailyViewModel get() {
    throw null;
  }
}
