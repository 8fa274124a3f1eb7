package com.elnotor.domain.testania;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty metadata annotations record an unscoped, unqualified binding in this Dagger-generated
 * class.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TestaniaValidator_Factory implements Factory<TestaniaValidator> {
  @Override
  public TestaniaValidator get() {
    throw null;
  }
}
