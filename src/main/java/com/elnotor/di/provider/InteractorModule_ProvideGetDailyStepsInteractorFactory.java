package com.elnotor.di.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tech.torravel.fitapps_step_tracker.domain.interactors.GetDailyStepsInteractor;

/**
 * Dagger Factory for GetDailyStepsInteractor. Calling get() always ends in a NullPointerException
 * from throw null.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InteractorModule_ProvideGetDailyStepsInteractorFactory implements Factory<GetDailyStepsInteractor> {
  @Override
  public GetDailyStepsInteractor get() {
    throw null;
  }
}
