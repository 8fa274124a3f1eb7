package com.elnotor.domain.interactors.workout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for GetHistoryInteractor; it keeps no providers and takes no arguments.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetHistoryInteractor_Factory implements Factory<GetHistoryInteractor> {
  @Override
  public GetHistoryInteractor get() {
    // Always fails; no instance is built through this factory.
    throw null;
  }
}
