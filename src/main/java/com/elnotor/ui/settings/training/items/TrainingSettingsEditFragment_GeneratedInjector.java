/*
 * Empty Hilt entry point in FragmentComponent; the TrainingSettingsEditFragment base casts its
 * component to this type on attach.
 */
package com.elnotor.ui.settings.training.items;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TrainingSettingsEditFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TrainingSettingsEditFragment_GeneratedInjector {
}
