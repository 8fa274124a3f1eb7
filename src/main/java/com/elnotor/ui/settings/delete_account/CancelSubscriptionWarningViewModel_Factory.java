package com.elnotor.ui.settings.delete_account;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger-generated factory registered for the cancel-subscription warning view model.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class CancelSubscriptionWarningViewModel_Factory implements Factory<CancelSubscriptionWarningViewModel> {
  @Override
  public final CancelSubscriptionWarningViewModel get() {
    throw null;
  }
}
