/*
 * Dagger factory whose get() returns the same fixed string on every call, IntroScreenViewModel's
 * fully qualified class name; renaming or moving that class must keep this literal in step.
 */
package com.elnotor.ui.workout.intro;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IntroScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return "com.elnotor.ui.workout.intro.IntroScreenViewModel";
  }

  public static final class InstanceHolder {
  }
}
