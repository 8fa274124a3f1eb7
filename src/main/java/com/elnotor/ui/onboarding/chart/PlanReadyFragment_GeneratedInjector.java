/*
 * Declares the entry point through which the fragment component injects fields into a
 * PlanReadyFragment; Hilt_PlanReadyFragment calls it once on attach.
 */
package com.elnotor.ui.onboarding.chart;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PlanReadyFragment.class
)
@GeneratedEntryPoint
public interface PlanReadyFragment_GeneratedInjector {
  void injectPlanReadyFragment(PlanReadyFragment fragment);
}
