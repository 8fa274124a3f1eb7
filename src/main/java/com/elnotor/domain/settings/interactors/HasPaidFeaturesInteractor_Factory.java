/*
 * Supplies HasPaidFeaturesInteractor objects built on a GetUserFeaturesInteractor, which get
 * resolves from the stored provider and passes to newInstance.
 */
package com.elnotor.domain.settings.interactors;

import com.elnotor.domain.interactors.user.GetUserFeaturesInteractor;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HasPaidFeaturesInteractor_Factory implements Factory<HasPaidFeaturesInteractor> {
  /**
   * The interactor built here is itself consumed through a provider, since
   * ShowSubscriptionManagementItemInteractor_Factory takes a Provider of
   * HasPaidFeaturesInteractor.
   */
  private final Provider<GetUserFeaturesInteractor> getUserFeaturesInteractorProvider;

  public HasPaidFeaturesInteractor_Factory(Provider<GetUserFeaturesInteractor> getUserFeaturesInteractorProvider) {
    this.getUserFeaturesInteractorProvider = getUserFeaturesInteractorProvider;
  }

  @Override
  public HasPaidFeaturesInteractor get() {
    // A new interactor per call; the features interactor is whatever its binding returns.
    return newInstance(getUserFeaturesInteractorProvider.get());
  }

  public static HasPaidFeaturesInteractor_Factory create(Provider<GetUserFeaturesInteractor> getUserFeaturesInteractorProvider) {
    return new HasPaidFeaturesInteractor_Factory(getUserFeaturesInteractorProvider);
  }

  /**
   * Constructor passthrough for callers that already hold the dependency.
   */
  public static HasPaidFeaturesInteractor newInstance(GetUserFeaturesInteractor getUserFeaturesInteractor) {
    return new HasPaidFeaturesInteractor(getUserFeaturesInteractor);
  }
}
