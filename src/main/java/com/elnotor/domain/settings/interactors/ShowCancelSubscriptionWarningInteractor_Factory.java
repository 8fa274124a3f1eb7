package com.elnotor.domain.settings.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope is recorded, so this factory keeps no shared warning-interactor instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShowCancelSubscriptionWarningInteractor_Factory implements Factory<ShowCancelSubscriptionWarningInteractor> {
  @Override
  public ShowCancelSubscriptionWarningInteractor get() {
    throw null;
  }
}
