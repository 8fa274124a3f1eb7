package com.elnotor.ui.settings.audio;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point the result of generatedComponent() is cast to during attach; if the component does not implement it,
 * that cast throws ClassCastException.
 */
@OriginatingElement(topLevelClass = AudioSettingsFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AudioSettingsFragment_GeneratedInjector {
}
