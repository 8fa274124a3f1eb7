package com.elnotor.di.nps;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tech.torravel.fitapps_nps.domain.interactor.IncreaseActiveDayInteractor;

/**
 * Dagger factory for IncreaseActiveDayInteractor; a dependent binding fails only when get() is
 * reached, not earlier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NpsModule_ProvideIncreaseActiveDayInteractorFactory implements Factory<IncreaseActiveDayInteractor> {
  @Override
  public final IncreaseActiveDayInteractor get() {
    // Always throws NullPointerException.
    throw null;
  }
}
