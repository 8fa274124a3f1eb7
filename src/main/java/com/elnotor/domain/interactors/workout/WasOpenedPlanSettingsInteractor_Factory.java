package com.elnotor.domain.interactors.workout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for WasOpenedPlanSettingsInteractor; it keeps no providers and takes no
 * arguments.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WasOpenedPlanSettingsInteractor_Factory implements Factory<WasOpenedPlanSettingsInteractor> {
  @Override
  public WasOpenedPlanSettingsInteractor get() {
    // Always fails; no instance is built through this factory.
    throw null;
  }
}
