package com.elnotor.domain.interactors.workout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory registered for GetWorkoutsCompletedInteractor.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetWorkoutsCompletedInteractor_Factory implements Factory<GetWorkoutsCompletedInteractor> {
  @Override
  public GetWorkoutsCompletedInteractor get() {
    throw null;
  }
}
