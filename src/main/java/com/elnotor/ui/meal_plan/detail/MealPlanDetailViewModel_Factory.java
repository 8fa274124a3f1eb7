package com.elnotor.ui.meal_plan.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory type for MealPlanDetailViewModel. It has no fields or constructor arguments to supply
 * dependencies from.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class MealPlanDetailViewModel_Factory implements Factory<MealPlanDetailViewModel> {
  @Override
  public final MealPlanDetailViewModel get() {
    throw null;
  }
}
