/*
 * Provides a constant Boolean through Dagger's Factory interface for the PrePostTrainingViewModel
 * key module; it keeps no state.
 */
package com.elnotor.ui.gym_player.pre_post_training;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class PrePostTrainingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    // Returns the shared Boolean.TRUE constant each time, so every call yields the same object and
    // never false.
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
