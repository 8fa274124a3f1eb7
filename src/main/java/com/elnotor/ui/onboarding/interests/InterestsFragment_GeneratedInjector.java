package com.elnotor.ui.onboarding.interests;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * InterestsFragment's injector is obtained by casting the object generatedComponent() returns to this interface.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = InterestsFragment.class)
public interface InterestsFragment_GeneratedInjector {
  void inject(InterestsFragment interestsFragment);
}
