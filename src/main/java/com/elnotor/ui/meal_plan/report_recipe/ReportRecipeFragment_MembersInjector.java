package com.elnotor.ui.meal_plan.report_recipe;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * MembersInjector type for ReportRecipeFragment, separate from the entry-point interface the base
 * class calls.
 */
@QualifierMetadata
@DaggerGenerated
public final class ReportRecipeFragment_MembersInjector implements MembersInjector<ReportRecipeFragment> {
  @Override
  public void injectMembers(ReportRecipeFragment instance) {
    throw new RuntimeException();
  }
}
