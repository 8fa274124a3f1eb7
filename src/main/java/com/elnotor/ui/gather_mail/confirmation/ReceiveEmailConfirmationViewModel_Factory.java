/*
 * Builds ReceiveEmailConfirmationViewModel instances for Dagger from two providers, one for
 * UpdateUserInteractor and one for AnalyticsTracker. get() reads both providers on every call and
 * passes the values to newInstance, so each call returns a new ViewModel. create only wraps the
 * providers it is given, without resolving them.
 */
package com.elnotor.ui.gather_mail.confirmation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import com.elnotor.domain.interactors.user.UpdateUserInteractor;
import tech.torravel.fitapps_analytics.AnalyticsTracker;
import javax.inject.Provider;

/**
 * Dagger Factory for ReceiveEmailConfirmationViewModel. It holds a provider for each
 * constructor parameter.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReceiveEmailConfirmationViewModel_Factory implements Factory<ReceiveEmailConfirmationViewModel> {
  private final Provider<UpdateUserInteractor> updateUserInteractorProvider;
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public ReceiveEmailConfirmationViewModel_Factory(Provider<UpdateUserInteractor> updateUserInteractorProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.updateUserInteractorProvider = updateUserInteractorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public final ReceiveEmailConfirmationViewModel get() {
    // Providers are resolved here and not in the constructor, so dependencies are looked up only
    // when a ViewModel is requested. Whether the same interactor comes back each time depends on
    // that provider's scope.
    return newInstance(updateUserInteractorProvider.get(), analyticsTrackerProvider.get());
  }

  public static ReceiveEmailConfirmationViewModel_Factory create(Provider<UpdateUserInteractor> updateUserInteractorProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ReceiveEmailConfirmationViewModel_Factory(updateUserInteractorProvider, analyticsTrackerProvider);
  }

  // Takes ready values and skips the providers, for callers that already hold both dependencies.
  public static ReceiveEmailConfirmationViewModel newInstance(UpdateUserInteractor updateUserInteractor, AnalyticsTracker analyticsTracker) {
    return new ReceiveEmailConfirmationViewModel(updateUserInteractor, analyticsTracker);
  }
}
