package com.elnotor.domain.interactors.feature_flags;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory for IsFemaleBigCardEnabledInteractor. get() always throws NullPointerException
 * and returns no instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IsFemaleBigCardEnabledInteractor_Factory implements Factory<IsFemaleBigCardEnabledInteractor> {
  @Override
  public IsFemaleBigCardEnabledInteractor get() {
    throw null;
  }
}
