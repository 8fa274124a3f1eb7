/*
 * Declares a Dagger Factory for JsonScreenConfigMapper with no providers and empty scope and
 * qualifier metadata.
 */
package com.elnotor.domain.mapper.testania;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class JsonScreenConfigMapper_Factory implements Factory<JsonScreenConfigMapper> {
  @Override
  public JsonScreenConfigMapper get() {
    throw null;
  }
}
