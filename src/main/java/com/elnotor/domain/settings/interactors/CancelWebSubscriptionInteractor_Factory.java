package com.elnotor.domain.settings.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty metadata means Dagger applies no scope and no qualifier to this binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CancelWebSubscriptionInteractor_Factory implements Factory<CancelWebSubscriptionInteractor> {
  @Override
  public CancelWebSubscriptionInteractor get() {
    throw null;
  }
}
