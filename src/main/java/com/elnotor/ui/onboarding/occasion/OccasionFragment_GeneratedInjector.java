/*
 * Declares no methods; installing it in FragmentComponent lets Hilt_OccasionFragment cast its
 * component to this type at attach.
 */
package com.elnotor.ui.onboarding.occasion;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = OccasionFragment.class)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface OccasionFragment_GeneratedInjector {
}
