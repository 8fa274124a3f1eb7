package com.elnotor.di.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tech.torravel.fitapps_step_tracker.domain.interactors.GetDailyStepsFlowInteractor;

/**
 * Dagger Factory for GetDailyStepsFlowInteractor. get() never returns an instance, because throw
 * null raises NullPointerException.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InteractorModule_ProvideGetDailyStepsFlowInteractorFactory implements Factory<GetDailyStepsFlowInteractor> {
  @Override
  public GetDailyStepsFlowInteractor get() {
    throw null;
  }
}
