/*
 * Entry point in the fragment component; its single method, injectReportRecipeFragment, is the
 * call Hilt_ReportRecipeFragment makes on first attach to fill the fragment's fields.
 */
package com.elnotor.ui.meal_plan.report_recipe;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ReportRecipeFragment.class)
@GeneratedEntryPoint
public interface ReportRecipeFragment_GeneratedInjector {
  void injectReportRecipeFragment(ReportRecipeFragment unused);
}
