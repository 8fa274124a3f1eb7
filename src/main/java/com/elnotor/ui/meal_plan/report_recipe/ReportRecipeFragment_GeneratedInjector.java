package com.elnotor.ui.meal_plan.report_recipe;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface ReportRecipeFragment_GeneratedInjector {
  /**
   * Called at most once per fragment instance, from whichever attach callback runs first.
   */
  void injectReportRecipeFragment(ReportRecipeFragment unused);
}
