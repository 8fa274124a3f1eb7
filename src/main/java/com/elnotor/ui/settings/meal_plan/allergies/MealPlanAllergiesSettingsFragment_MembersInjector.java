package com.elnotor.ui.settings.meal_plan.allergies;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MealPlanAllergiesSettingsFragment_MembersInjector implements MembersInjector<MealPlanAllergiesSettingsFragment> {
  /**
   * Empty body: no members are set and the instance is never read.
   */
  @Override
  public void injectMembers(MealPlanAllergiesSettingsFragment instance) {
  }
}
