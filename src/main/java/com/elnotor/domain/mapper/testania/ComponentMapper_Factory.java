/*
 * Dagger Factory for ComponentMapper, which takes no dependencies. get calls the no-argument
 * constructor directly, producing a new mapper each time.
 */
package com.elnotor.domain.mapper.testania;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ComponentMapper_Factory implements Factory<ComponentMapper> {
  @Override
  public ComponentMapper get() {
    return new ComponentMapper();
  }

  public static final class InstanceHolder {
  }
}
