package com.elnotor.ui.onboarding.user_field;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in FragmentComponent. The component implements it, which lets generatedComponent()'s result be cast
 * for injecting UserFieldFragment.
 */
@OriginatingElement(
    topLevelClass = UserFieldFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UserFieldFragment_GeneratedInjector {
  void inject(UserFieldFragment userFieldFragment);
}
