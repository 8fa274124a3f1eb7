/*
 * Dagger factory that returns a new WorkoutMapper on each get call; it takes no dependencies, and
 * the nested InstanceHolder is empty.
 */
package com.elnotor.domain.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WorkoutMapper_Factory implements Factory<WorkoutMapper> {
  @Override
  public WorkoutMapper get() {
    return new WorkoutMapper();
  }

  public static final class InstanceHolder {
  }
}
