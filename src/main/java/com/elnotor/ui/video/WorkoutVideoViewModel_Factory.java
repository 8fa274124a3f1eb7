package com.elnotor.ui.video;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory type for WorkoutVideoViewModel. It keeps no state and takes no constructor
 * arguments.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WorkoutVideoViewModel_Factory implements Factory<WorkoutVideoViewModel> {
  @Override
  public final WorkoutVideoViewModel get() {
    throw null;
  }
}
