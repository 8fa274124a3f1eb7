package com.elnotor.domain.settings.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope and qualifier metadata give the management-item interactor an unscoped, unqualified
 * binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShowSubscriptionManagementItemInteractor_Factory implements Factory<ShowSubscriptionManagementItemInteractor> {
  @Override
  public ShowSubscriptionManagementItemInteractor get() {
    throw null;
  }
}
