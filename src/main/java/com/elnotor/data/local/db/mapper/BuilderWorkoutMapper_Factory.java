/*
 * Supplies BuilderWorkoutMapper to Dagger: get() needs no dependencies and builds a fresh mapper
 * on every call instead of reusing one.
 */
package com.elnotor.data.local.db.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BuilderWorkoutMapper_Factory implements Factory<BuilderWorkoutMapper> {
  @Override
  public BuilderWorkoutMapper get() {
    return new BuilderWorkoutMapper();
  }

  public static final class InstanceHolder {
  }
}
