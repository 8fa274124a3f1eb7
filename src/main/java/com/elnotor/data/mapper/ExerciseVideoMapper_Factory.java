/*
 * Dagger factory for ExerciseVideoMapper, which needs no dependencies. No scope or qualifier is
 * recorded, so every get() builds a new mapper.
 */
package com.elnotor.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExerciseVideoMapper_Factory implements Factory<ExerciseVideoMapper> {
  @Override
  public ExerciseVideoMapper get() {
    return new ExerciseVideoMapper();
  }

  public static final class InstanceHolder {}
}
