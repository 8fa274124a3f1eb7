/*
 * Holds two modules with no methods, BindsModule in SingletonComponent and KeyModule in
 * ActivityRetainedComponent, both tied to StartViewModel through the annotation on the outer
 * class.
 */
package com.elnotor.ui.onboarding.start;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = StartViewModel.class
)
public final class StartViewModel_HiltModules {
  @Module
  @InstallIn(SingletonComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
