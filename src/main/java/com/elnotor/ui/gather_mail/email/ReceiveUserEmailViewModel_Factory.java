/*
 * Supplies ReceiveUserEmailViewModel instances to Dagger from a provider for UpdateUserInteractor
 * and one for AnalyticsTracker. Every get() resolves both providers and builds a fresh ViewModel
 * through newInstance. create stores providers without calling them.
 */
package com.elnotor.ui.gather_mail.email;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import com.elnotor.domain.interactors.user.UpdateUserInteractor;
import tech.torravel.fitapps_analytics.AnalyticsTracker;
import javax.inject.Provider;

/**
 * Dagger Factory for ReceiveUserEmailViewModel. It holds a provider for each constructor parameter.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReceiveUserEmailViewModel_Factory implements Factory<ReceiveUserEmailViewModel> {
  private final Provider<UpdateUserInteractor> updateUserInteractorProvider;
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public ReceiveUserEmailViewModel_Factory(Provider<UpdateUserInteractor> updateUserInteractorProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.updateUserInteractorProvider = updateUserInteractorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public final ReceiveUserEmailViewModel get() {
    // Dependencies are fetched at request time, not when the factory is built. Whether repeated
    // calls share an interactor is up to that provider's scope.
    return newInstance(updateUserInteractorProvider.get(), analyticsTrackerProvider.get());
  }

  public static ReceiveUserEmailViewModel_Factory create(Provider<UpdateUserInteractor> updateUserInteractorProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ReceiveUserEmailViewModel_Factory(updateUserInteractorProvider, analyticsTrackerProvider);
  }

  // Constructs the ViewModel straight from supplied values, bypassing the providers.
  public static ReceiveUserEmailViewModel newInstance(UpdateUserInteractor updateUserInteractor, AnalyticsTracker analyticsTracker) {
    return new ReceiveUserEmailViewModel(updateUserInteractor, analyticsTracker);
  }
}
