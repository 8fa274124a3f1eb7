/*
 * Empty Hilt entry point in the fragment component for DietFragment; Hilt_DietFragment casts its
 * component to this type.
 */
package com.elnotor.ui.onboarding.diet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DietFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DietFragment_GeneratedInjector {
}
