/*
 * Declares a Dagger Factory for TestaniaFlowMapper that holds no providers and records empty scope
 * and qualifier metadata.
 */
package com.elnotor.domain.mapper.testania;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TestaniaFlowMapper_Factory implements Factory<TestaniaFlowMapper> {
  @Override
  public TestaniaFlowMapper get() {
    throw null;
  }
}
