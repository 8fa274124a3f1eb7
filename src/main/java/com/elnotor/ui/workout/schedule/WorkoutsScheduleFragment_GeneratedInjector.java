/*
 * Hilt entry point installed in the fragment component; the base fragment casts its component to
 * this interface and calls inject to fill WorkoutsScheduleFragment's injected members.
 */
package com.elnotor.ui.workout.schedule;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = WorkoutsScheduleFragment.class
)
public interface WorkoutsScheduleFragment_GeneratedInjector {
  void inject(WorkoutsScheduleFragment fragment);
}
