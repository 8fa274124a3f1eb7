/*
 * Dagger Factory for ScreenConfigMapper with no dependencies. get builds it through the
 * no-argument constructor, and nothing is cached between calls, so each call returns a new mapper.
 */
package com.elnotor.domain.mapper.testania;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScreenConfigMapper_Factory implements Factory<ScreenConfigMapper> {
  @Override
  public ScreenConfigMapper get() {
    return new ScreenConfigMapper();
  }

  public static final class InstanceHolder {
  }
}
