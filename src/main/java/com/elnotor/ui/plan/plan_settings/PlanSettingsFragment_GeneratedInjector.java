/*
 * Entry point interface installed in FragmentComponent for PlanSettingsFragment. The base fragment
 * casts its component to this type during onAttach.
 */
package com.elnotor.ui.plan.plan_settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PlanSettingsFragment.class
)
@GeneratedEntryPoint
public interface PlanSettingsFragment_GeneratedInjector {
}
