package com.elnotor.ui.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point the result of h() is cast to during attach; if the component does not implement it,
 * that cast throws ClassCastException.
 */
@OriginatingElement
@GeneratedEntryPoint
@InstallIn
public interface SettingsFragment_GeneratedInjector {
}
