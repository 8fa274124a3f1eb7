package com.elnotor.ui.workout_report.report;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point installed in FragmentComponent. Hilt_ReportWorkoutFragment casts its component to this type to inject the
 * fragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ReportWorkoutFragment.class)
public interface ReportWorkoutFragment_GeneratedInjector {
  void injectReportWorkoutFragment(ReportWorkoutFragment reportWorkoutFragment);
}
