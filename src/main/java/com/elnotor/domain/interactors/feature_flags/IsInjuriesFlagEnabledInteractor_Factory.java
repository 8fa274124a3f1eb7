package com.elnotor.domain.interactors.feature_flags;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IsInjuriesFlagEnabledInteractor_Factory implements Factory<IsInjuriesFlagEnabledInteractor> {
  /**
   * Dagger factory for IsInjuriesFlagEnabledInteractor; consumers of this binding fail once get()
   * runs.
   */
  @Override
  public final IsInjuriesFlagEnabledInteractor get() {
    // Always throws NullPointerException.
    throw null;
  }
}
