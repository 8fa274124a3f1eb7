/*
 * Fragment-component entry point through which Hilt_DayPlanFragment injects a DayPlanFragment's
 * fields on its first attach.
 */
package com.elnotor.ui.plan.day_plan;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = DayPlanFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DayPlanFragment_GeneratedInjector {
  void inject(DayPlanFragment dayPlanFragment);
}
