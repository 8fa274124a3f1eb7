package com.elnotor.domain.settings.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * This Dagger-generated factory has no scope, so it holds no cached instance itself.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserHasWebSubscriptionInteractor_Factory implements Factory<UserHasWebSubscriptionInteractor> {
  @Override
  public UserHasWebSubscriptionInteractor get() {
    throw null;
  }
}
