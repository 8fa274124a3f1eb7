/*
 * Hilt entry point for the fragment component that declares no methods. Hilt_GenericFragment only
 * casts its generated component to this type.
 */
package com.elnotor.ui.onboarding.generic;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GenericFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GenericFragment_GeneratedInjector {
}
