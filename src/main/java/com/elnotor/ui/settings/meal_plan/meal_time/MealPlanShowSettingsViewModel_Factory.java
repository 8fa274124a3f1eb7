package com.elnotor.ui.settings.meal_plan.meal_time;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory through which the graph asks for MealPlanShowSettingsViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MealPlanShowSettingsViewModel_Factory implements Factory<MealPlanShowSettingsViewModel> {
  @Override
  public MealPlanShowSettingsViewModel get() {
    throw null;
  }
}
