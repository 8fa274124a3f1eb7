package com.elnotor.ui.onboarding.fitness_level_feeback_screens;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point; Hilt_PushUpStrengthLevelFragment casts the result of generatedComponent() to this type to
 * inject the fragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = PushUpStrengthLevelFragment.class)
@GeneratedEntryPoint
public interface PushUpStrengthLevelFragment_GeneratedInjector {
  /** Injects dependencies into the {@link com.elnotor.ui.onboarding.fitness_level_feeback_screens.PushUpStrengthLevelFragment}. */
  void inject(PushUpStrengthLevelFragment fragment);
}
