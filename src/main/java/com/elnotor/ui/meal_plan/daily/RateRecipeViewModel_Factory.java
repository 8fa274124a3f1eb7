package com.elnotor.ui.meal_plan.daily;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory binding registered for RateRecipeViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RateRecipeViewModel_Factory implements Factory<RateRecipeViewModel> {
  @Override
  public final RateRecipeViewModel get() {
    throw null;
  }
}
