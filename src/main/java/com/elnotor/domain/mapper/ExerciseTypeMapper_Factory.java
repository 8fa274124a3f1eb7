/*
 * Supplies ExerciseTypeMapper to Dagger; get() needs no dependencies and builds a new mapper on
 * every call, so callers never share one.
 */
package com.elnotor.domain.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ExerciseTypeMapper_Factory implements Factory<ExerciseTypeMapper> {
  @Override
  public final ExerciseTypeMapper get() {
    return new ExerciseTypeMapper();
  }

  public static final class InstanceHolder {
  }
}
