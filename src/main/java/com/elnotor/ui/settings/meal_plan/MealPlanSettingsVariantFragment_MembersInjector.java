/*
 * Members injector for MealPlanSettingsVariantFragment. Its injectMembers sets nothing, so any
 * instance, null included, is left untouched.
 */
package com.elnotor.ui.settings.meal_plan;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MealPlanSettingsVariantFragment_MembersInjector implements MembersInjector<MealPlanSettingsVariantFragment> {
  @Override
  public void injectMembers(MealPlanSettingsVariantFragment instance) {
  }
}
