package com.elnotor.ui.plan.day_plan;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement
@GeneratedEntryPoint
@InstallIn
public interface DayPlanFragment_GeneratedInjector {
  /**
   * Called at most once per fragment instance, guarded by the injected flag.
   */
  void inject(DayPlanFragment dayPlanFragment);
}
