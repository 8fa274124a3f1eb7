package com.elnotor.domain.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for GeneratedPlanMapper; it keeps no providers and takes no arguments.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InitDbDataInteractor_Factory implements Factory<InitDbDataInteractor> {
  @Override
  public InitDbDataInteractor get() {
    // Always fails; no instance is built through this factory.
    throw null;
  }
}
