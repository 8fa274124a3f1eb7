/*
 * Empty Hilt entry point, installed in FragmentComponent, that the TrainingSettingsFragment base
 * casts its component to.
 */
package com.elnotor.ui.settings.training;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TrainingSettingsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TrainingSettingsFragment_GeneratedInjector {
}
