package com.elnotor.ui.onboarding.interests;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * InterestsFragment's injector is obtained by casting the object h() returns to this interface.
 */
@GeneratedEntryPoint
@InstallIn
@OriginatingElement
public interface InterestsFragment_GeneratedInjector {
  void inject(InterestsFragment interestsFragment);
}
