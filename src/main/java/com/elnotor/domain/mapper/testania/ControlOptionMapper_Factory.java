/*
 * Dagger Factory for ControlOptionMapper with no dependencies. get calls the no-argument
 * constructor directly, so every call returns a separate mapper.
 */
package com.elnotor.domain.mapper.testania;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ControlOptionMapper_Factory implements Factory<ControlOptionMapper> {
  @Override
  public ControlOptionMapper get() {
    return new ControlOptionMapper();
  }

  public static final class InstanceHolder {
  }
}
