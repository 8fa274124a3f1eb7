package com.elnotor.ui.meal_plan.change_plan;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory binding registered for ChangeDailyPlanMealViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangeDailyPlanMealViewModel_Factory implements Factory<ChangeDailyPlanMealViewModel> {
  @Override
  public final ChangeDailyPlanMealViewModel get() {
    throw null;
  }
}
