package com.elnotor.ui.onboarding.feeling_questions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_SleepTimeFragment casts the result of generatedComponent() to this type to call inject on SleepTimeFragment.
 */
@OriginatingElement(
    topLevelClass = SleepTimeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SleepTimeFragment_GeneratedInjector {
  void inject(SleepTimeFragment fragment);
}
