/*
 * Dagger factory for WorkoutCompletionEntityMapper: get() injects nothing and returns a new mapper
 * per call rather than caching one.
 */
package com.elnotor.data.local.db.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WorkoutCompletionEntityMapper_Factory implements Factory<WorkoutCompletionEntityMapper> {
  @Override
  public WorkoutCompletionEntityMapper get() {
    return new WorkoutCompletionEntityMapper();
  }

  public static final class InstanceHolder {
  }
}
