package com.elnotor.ui.onboarding.feeling_questions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_HappyWeightFragment casts the result of generatedComponent() to this type to inject HappyWeightFragment.
 */
@OriginatingElement(
    topLevelClass = HappyWeightFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HappyWeightFragment_GeneratedInjector {
  void inject(HappyWeightFragment fragment);
}
