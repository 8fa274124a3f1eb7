/*
 * Empty entry point installed in FragmentComponent; Hilt_OccasionResultFragment casts its
 * component to this type on first attach, injecting nothing.
 */
package com.elnotor.ui.onboarding.occasion_result;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = OccasionResultFragment.class)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface OccasionResultFragment_GeneratedInjector {
}
