package com.elnotor.domain.settings.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger generates this class, so changes belong in the interactor, not in this factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HasPaidFeaturesInteractor_Factory implements Factory<HasPaidFeaturesInteractor> {
  @Override
  public HasPaidFeaturesInteractor get() {
    throw null;
  }
}
