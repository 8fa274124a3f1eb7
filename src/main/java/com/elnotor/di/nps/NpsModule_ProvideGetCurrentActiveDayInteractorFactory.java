package com.elnotor.di.nps;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tech.torravel.fitapps_nps.domain.interactor.GetCurrentActiveDayFlowInteractor;

/**
 * Dagger factory for GetCurrentActiveDayFlowInteractor; any injection through this binding fails
 * at the moment get() runs.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NpsModule_ProvideGetCurrentActiveDayInteractorFactory implements Factory<GetCurrentActiveDayFlowInteractor> {
  @Override
  public final GetCurrentActiveDayFlowInteractor get() {
    // Always throws NullPointerException.
    throw null;
  }
}
