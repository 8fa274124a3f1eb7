/*
 * Dagger factory for CompletedWorkoutEntityMapper: get() has nothing to inject and returns a newly
 * constructed mapper on each call, so two calls never yield the same object.
 */
package com.elnotor.data.local.db.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CompletedWorkoutEntityMapper_Factory implements Factory<CompletedWorkoutEntityMapper> {
  @Override
  public CompletedWorkoutEntityMapper get() {
    return new CompletedWorkoutEntityMapper();
  }

  public static final class InstanceHolder {
  }
}
