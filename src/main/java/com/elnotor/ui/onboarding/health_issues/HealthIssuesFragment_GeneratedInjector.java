package com.elnotor.ui.onboarding.health_issues;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * HealthIssuesFragment's injector is obtained by casting the object generatedComponent() returns to this interface.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = HealthIssuesFragment.class)
public interface HealthIssuesFragment_GeneratedInjector {
  void inject(HealthIssuesFragment healthIssuesFragment);
}
