/*
 * Supplies ExerciseVideoMapper to Dagger; get() takes no dependencies and constructs a fresh
 * mapper each time, so no instance is shared between callers.
 */
package com.elnotor.domain.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ExerciseVideoMapper_Factory implements Factory<ExerciseVideoMapper> {
  @Override
  public final ExerciseVideoMapper get() {
    return new ExerciseVideoMapper();
  }

  public static final class InstanceHolder {
  }
}
