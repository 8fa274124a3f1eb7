/*
 * Members injector for MealPlanShowSettingsFragment whose injectMembers sets nothing, so any
 * instance, null included, passes through unchanged.
 */
package com.elnotor.ui.settings.meal_plan.meal_time;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MealPlanShowSettingsFragment_MembersInjector implements MembersInjector<MealPlanShowSettingsFragment> {
  @Override
  public void injectMembers(MealPlanShowSettingsFragment instance) {
  }
}
