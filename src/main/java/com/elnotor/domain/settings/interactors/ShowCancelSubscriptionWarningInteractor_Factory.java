/*
 * Builds ShowCancelSubscriptionWarningInteractor instances from a PaymentHelper out of the billing
 * library package and a FeatureFlagsRemoteConfig out of the config module, with create capturing
 * both providers and get resolving them before delegating to newInstance.
 */
package com.elnotor.domain.settings.interactors;

import com.elnotor.config.domain.config.FeatureFlagsRemoteConfig;
import tech.torravel.fitapps_billing.ui.PaymentHelper;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShowCancelSubscriptionWarningInteractor_Factory implements Factory<ShowCancelSubscriptionWarningInteractor> {
  private final Provider<PaymentHelper> paymentHelperProvider;
  /**
   * Same remote config type injected into ShowSubscriptionManagementItemInteractor, so both
   * interactors read flags from whatever instance that binding yields.
   */
  private final Provider<FeatureFlagsRemoteConfig> remoteConfigProvider;

  public ShowCancelSubscriptionWarningInteractor_Factory(Provider<PaymentHelper> paymentHelperProvider, Provider<FeatureFlagsRemoteConfig> remoteConfigProvider) {
    this.paymentHelperProvider = paymentHelperProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public ShowCancelSubscriptionWarningInteractor get() {
    // Resolves the payment helper before the remote config and returns a new interactor on each
    // call.
    return newInstance(paymentHelperProvider.get(), remoteConfigProvider.get());
  }

  public static ShowCancelSubscriptionWarningInteractor_Factory create(Provider<PaymentHelper> paymentHelperProvider, Provider<FeatureFlagsRemoteConfig> remoteConfigProvider) {
    return new ShowCancelSubscriptionWarningInteractor_Factory(paymentHelperProvider, remoteConfigProvider);
  }

  /**
   * Arguments go to the constructor in declaration order.
   */
  public static ShowCancelSubscriptionWarningInteractor newInstance(PaymentHelper paymentHelper, FeatureFlagsRemoteConfig remoteConfig) {
    return new ShowCancelSubscriptionWarningInteractor(paymentHelper, remoteConfig);
  }
}
