/*
 * Dagger factory for CompletedWorkoutRecordToProgressPointMapper, which needs no dependencies. The
 * binding has neither scope nor qualifier, so every get() call constructs a separate mapper
 * object.
 */
package com.elnotor.data.local.db.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CompletedWorkoutRecordToProgressPointMapper_Factory implements Factory<CompletedWorkoutRecordToProgressPointMapper> {
  @Override
  public CompletedWorkoutRecordToProgressPointMapper get() {
    return new CompletedWorkoutRecordToProgressPointMapper();
  }

  public static final class InstanceHolder {}
}
