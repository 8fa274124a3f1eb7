package com.elnotor.ui.onboarding.health_restrictions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * HealthRestrictionsFragment's injector is obtained by casting the object generatedComponent() returns to this
 * interface.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = HealthRestrictionsFragment.class)
public interface HealthRestrictionsFragment_GeneratedInjector {
  void inject(HealthRestrictionsFragment healthRestrictionsFragment);
}
