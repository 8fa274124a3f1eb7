package com.elnotor.ui.onboarding.fitness_level_feeback_screens;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point; Hilt_EnduranceLevelFragment casts the result of h() to this type to inject the
 * fragment.
 */
@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface EnduranceLevelFragment_GeneratedInjector {
  /** Injects dependencies into the {@link com.elnotor.ui.onboarding.fitness_level_feeback_screens.EnduranceLevelFragment}. */
  void inject(EnduranceLevelFragment fragment);
}
