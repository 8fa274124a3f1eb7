package com.elnotor.ui.onboarding.health_restrictions;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * HealthRestrictionsFragment's injector is obtained by casting the object h() returns to this
 * interface.
 */
@GeneratedEntryPoint
@InstallIn
@OriginatingElement
public interface HealthRestrictionsFragment_GeneratedInjector {
  void inject(HealthRestrictionsFragment healthRestrictionsFragment);
}
