/*
 * Empty entry-point interface installed in FragmentComponent. Hilt_MainWorkoutSettingsFragment
 * casts its fragment component to this type during the first onAttach.
 */
package com.elnotor.ui.plan.plan_settings.main_workout;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass=MainWorkoutSettingsFragment.class)
public abstract interface MainWorkoutSettingsFragment_GeneratedInjector
{
}
