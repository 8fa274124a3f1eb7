/*
 * Declares the entry point through which the fragment component injects fields into a
 * PlanReadyCFragment; Hilt_PlanReadyCFragment calls it once on attach.
 */
package com.elnotor.ui.onboarding.chart;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PlanReadyCFragment.class
)
@GeneratedEntryPoint
public interface PlanReadyCFragment_GeneratedInjector {
  void injectPlanReadyCFragment(PlanReadyCFragment fragment);
}
