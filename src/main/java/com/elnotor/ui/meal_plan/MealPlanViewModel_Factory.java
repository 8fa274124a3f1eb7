package com.elnotor.ui.meal_plan;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory binding registered for MealPlanViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MealPlanViewModel_Factory implements Factory<MealPlanViewModel> {
  @Override
  public final MealPlanViewModel get() {
    throw null;
  }
}
