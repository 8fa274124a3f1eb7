package com.elnotor.di.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tech.torravel.fitapps_step_tracker.domain.interactors.UpdateStepGoalInteractor;

/**
 * Dagger binding for UpdateStepGoalInteractor; empty scope and qualifier metadata mark it unscoped
 * and unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PedometerModule_ProvideUpdateStepGoalInteractorFactory implements Factory<UpdateStepGoalInteractor> {
  @Override
  public final UpdateStepGoalInteractor get() {
    throw null;
  }
}
