/*
 * Dagger factory for ExerciseAudioMapper. It is built without arguments, and because the binding
 * is unscoped, each get() returns a fresh instance.
 */
package com.elnotor.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExerciseAudioMapper_Factory implements Factory<ExerciseAudioMapper> {
  @Override
  public ExerciseAudioMapper get() {
    return new ExerciseAudioMapper();
  }

  public static final class InstanceHolder {}
}
