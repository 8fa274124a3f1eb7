package com.elnotor.domain.interactors.workout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory for GetOrInitFemaleWorkoutNameInteractor. get() always throws
 * NullPointerException and returns no instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetOrInitFemaleWorkoutNameInteractor_Factory implements Factory<GetOrInitFemaleWorkoutNameInteractor> {
  @Override
  public GetOrInitFemaleWorkoutNameInteractor get() {
    throw null;
  }
}
