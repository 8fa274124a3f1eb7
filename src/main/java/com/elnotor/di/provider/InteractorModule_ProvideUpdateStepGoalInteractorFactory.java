package com.elnotor.di.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tech.torravel.fitapps_step_tracker.domain.interactors.UpdateStepGoalInteractor;

/**
 * Dagger Factory for UpdateStepGoalInteractor. Calling get() always ends in a NullPointerException
 * from throw null.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InteractorModule_ProvideUpdateStepGoalInteractorFactory implements Factory<UpdateStepGoalInteractor> {
  @Override
  public UpdateStepGoalInteractor get() {
    throw null;
  }
}
