/*
 * Supplies CompletedWorkoutMapper to Dagger; get() takes no dependencies and constructs a fresh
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
public final class CompletedWorkoutMapper_Factory implements Factory<CompletedWorkoutMapper> {
  @Override
  public final CompletedWorkoutMapper get() {
    return new CompletedWorkoutMapper();
  }

  public static final class InstanceHolder {
  }
}
