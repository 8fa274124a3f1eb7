/*
 * Empty entry point in the fragment component for ObWorkoutDaysFragment. Its base class casts the
 * component to it on attach, with no members to inject.
 */
package com.elnotor.ui.onboarding.workout_days;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ObWorkoutDaysFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface ObWorkoutDaysFragment_GeneratedInjector {
}
