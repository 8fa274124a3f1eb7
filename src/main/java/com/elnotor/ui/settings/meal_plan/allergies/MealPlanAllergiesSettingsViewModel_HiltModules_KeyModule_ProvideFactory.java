/*
 * Stateless factory whose get returns Boolean.TRUE on every call. It takes no inputs, so every
 * result is the same boxed constant.
 */
package com.elnotor.ui.settings.meal_plan.allergies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MealPlanAllergiesSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
