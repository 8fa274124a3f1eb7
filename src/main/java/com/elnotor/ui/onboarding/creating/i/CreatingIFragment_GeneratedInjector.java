/*
 * Empty Hilt entry point in the fragment component for CreatingIFragment; Hilt_CreatingIFragment
 * casts its component to this type.
 */
package com.elnotor.ui.onboarding.creating.i;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreatingIFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CreatingIFragment_GeneratedInjector {
}
