package com.elnotor.di.nps;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tech.torravel.fitapps_nps.domain.interactor.GetPeriodInteractor;

/**
 * Dagger factory for GetPeriodInteractor; a dependent binding fails only when get() is reached,
 * not earlier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NpsModule_ProvideGetPeriodInteractorFactory implements Factory<GetPeriodInteractor> {
  @Override
  public final GetPeriodInteractor get() {
    // Always throws NullPointerException.
    throw null;
  }
}
