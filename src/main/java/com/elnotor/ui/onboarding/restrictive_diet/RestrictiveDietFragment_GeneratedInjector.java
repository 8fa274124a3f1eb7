/*
 * Entry point installed in the fragment component; the restrictive diet base class casts its
 * component to this interface, which declares no methods.
 */
package com.elnotor.ui.onboarding.restrictive_diet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = RestrictiveDietFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface RestrictiveDietFragment_GeneratedInjector {
}
