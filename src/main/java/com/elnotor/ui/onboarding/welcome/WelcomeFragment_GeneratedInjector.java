/*
 * Empty entry point in the fragment component for WelcomeFragment. Hilt_WelcomeFragment casts its
 * component to it on attach but has nothing to inject.
 */
package com.elnotor.ui.onboarding.welcome;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WelcomeFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface WelcomeFragment_GeneratedInjector {
}
