/*
 * Empty entry-point interface in FragmentComponent. Hilt_MorningRoutineSettingsFragment casts its
 * component to this type when first attached.
 */
package com.elnotor.ui.plan.plan_settings.morning_routine;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass=MorningRoutineSettingsFragment.class)
public abstract interface MorningRoutineSettingsFragment_GeneratedInjector
{
}
