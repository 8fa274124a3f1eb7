package com.elnotor.ui.meal_plan.report_recipe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory type for ReportRecipeViewModel. It has no fields or constructor arguments to supply
 * dependencies from.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ReportRecipeViewModel_Factory implements Factory<ReportRecipeViewModel> {
  @Override
  public final ReportRecipeViewModel get() {
    throw null;
  }
}
