package com.elnotor.ui.onboarding.feeling_questions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_MealsFragment casts the result of generatedComponent() to this type to inject MealsFragment.
 */
@OriginatingElement(
    topLevelClass = MealsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MealsFragment_GeneratedInjector {
  void inject(MealsFragment fragment);
}
