/*
 * Dagger factory for BigWorkoutImagesHandler: each get call builds a new handler with the
 * no-argument constructor, so callers never share an instance through this factory.
 */
package com.elnotor.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BigWorkoutImagesHandler_Factory implements Factory<BigWorkoutImagesHandler> {
  @Override
  public BigWorkoutImagesHandler get() {
    return new BigWorkoutImagesHandler();
  }

  public static final class InstanceHolder {
  }
}
