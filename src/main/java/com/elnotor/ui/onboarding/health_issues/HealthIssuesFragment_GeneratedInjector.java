package com.elnotor.ui.onboarding.health_issues;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * HealthIssuesFragment's injector is obtained by casting the object h() returns to this interface.
 */
@GeneratedEntryPoint
@InstallIn
@OriginatingElement
public interface HealthIssuesFragment_GeneratedInjector {
  void inject(HealthIssuesFragment healthIssuesFragment);
}
