package com.elnotor.ui.onboarding.fitness_level_feeback_screens;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point; the object returned by generatedComponent() in Hilt_ConsistencyLevelFragment is cast to this
 * type to inject the fragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ConsistencyLevelFragment.class)
@GeneratedEntryPoint
public interface ConsistencyLevelFragment_GeneratedInjector {
  /** Injects dependencies into the {@link com.elnotor.ui.onboarding.fitness_level_feeback_screens.ConsistencyLevelFragment}. */
  void inject(ConsistencyLevelFragment fragment);
}
