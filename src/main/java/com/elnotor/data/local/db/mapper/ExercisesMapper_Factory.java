/*
 * Lets Dagger obtain ExercisesMapper objects: the mapper takes no constructor arguments, so get()
 * creates a new one each time it is called.
 */
package com.elnotor.data.local.db.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ExercisesMapper_Factory implements Factory<ExercisesMapper> {
  @Override
  public ExercisesMapper get() {
    return new ExercisesMapper();
  }

  public static final class InstanceHolder {
  }
}
