/*
 * Assembles ShowSubscriptionManagementItemInteractor instances from three dependencies: a
 * FeatureFlagsRemoteConfig, a GetUserInteractor and a HasPaidFeaturesInteractor. create stores one
 * provider for each, get resolves all three, and newInstance passes them to the constructor in
 * that fixed order. Because one dependency is the interactor built by
 * HasPaidFeaturesInteractor_Factory, resolving this object also pulls in a
 * GetUserFeaturesInteractor one level further down.
 */
package com.elnotor.domain.settings.interactors;

import com.elnotor.config.domain.config.FeatureFlagsRemoteConfig;
import com.elnotor.domain.interactors.user.GetUserInteractor;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShowSubscriptionManagementItemInteractor_Factory implements Factory<ShowSubscriptionManagementItemInteractor> {
  private final Provider<FeatureFlagsRemoteConfig> featureFlagsRemoteConfigProvider;
  private final Provider<GetUserInteractor> getUserInteractorProvider;
  /**
   * Depends on another settings interactor, which chains this factory to the paid-features factory
   * and through it to the user-features interactor.
   */
  private final Provider<HasPaidFeaturesInteractor> hasPaidFeaturesInteractorProvider;

  public ShowSubscriptionManagementItemInteractor_Factory(Provider<FeatureFlagsRemoteConfig> featureFlagsRemoteConfigProvider, Provider<GetUserInteractor> getUserInteractorProvider, Provider<HasPaidFeaturesInteractor> hasPaidFeaturesInteractorProvider) {
    this.featureFlagsRemoteConfigProvider = featureFlagsRemoteConfigProvider;
    this.getUserInteractorProvider = getUserInteractorProvider;
    this.hasPaidFeaturesInteractorProvider = hasPaidFeaturesInteractorProvider;
  }

  @Override
  public ShowSubscriptionManagementItemInteractor get() {
    // Evaluates the three providers left to right, config first, and builds a new interactor on
    // every call.
    return newInstance(featureFlagsRemoteConfigProvider.get(), getUserInteractorProvider.get(), hasPaidFeaturesInteractorProvider.get());
  }

  public static ShowSubscriptionManagementItemInteractor_Factory create(Provider<FeatureFlagsRemoteConfig> featureFlagsRemoteConfigProvider, Provider<GetUserInteractor> getUserInteractorProvider, Provider<HasPaidFeaturesInteractor> hasPaidFeaturesInteractorProvider) {
    return new ShowSubscriptionManagementItemInteractor_Factory(featureFlagsRemoteConfigProvider, getUserInteractorProvider, hasPaidFeaturesInteractorProvider);
  }

  /**
   * Takes all three dependencies directly; argument order must stay aligned with the constructor.
   */
  public static ShowSubscriptionManagementItemInteractor newInstance(FeatureFlagsRemoteConfig featureFlagsRemoteConfig, GetUserInteractor getUserInteractor, HasPaidFeaturesInteractor hasPaidFeaturesInteractor) {
    return new ShowSubscriptionManagementItemInteractor(featureFlagsRemoteConfig, getUserInteractor, hasPaidFeaturesInteractor);
  }
}
