package com.elnotor.ui.meal_plan.report_recipe;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * MembersInjector type for ReportRecipeMessageFragment, separate from the entry-point interface
 * the base class calls.
 */
@QualifierMetadata
@DaggerGenerated
public final class ReportRecipeMessageFragment_MembersInjector implements MembersInjector<ReportRecipeMessageFragment> {
  @Override
  public void injectMembers(ReportRecipeMessageFragment instance) {
    throw new RuntimeException();
  }
}
