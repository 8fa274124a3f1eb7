/*
 * Builds a new MealPlanAllergiesSettingsViewModel with its no-argument constructor on every get
 * call. It has no dependencies, and no instance is reused.
 */
package com.elnotor.ui.settings.meal_plan.allergies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MealPlanAllergiesSettingsViewModel_Factory implements Factory<MealPlanAllergiesSettingsViewModel> {
  @Override
  public MealPlanAllergiesSettingsViewModel get() {
    return new MealPlanAllergiesSettingsViewModel();
  }

  public static final class InstanceHolder {
  }
}
