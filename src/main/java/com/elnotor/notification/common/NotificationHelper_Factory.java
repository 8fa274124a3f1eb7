/*
 * Dagger factory for NotificationHelper, which is built from an AnalyticsManager and a
 * GetAuthTokenInteractor. create() stores the two providers, get() resolves both, and
 * newInstance() calls the constructor with them in the same order.
 */
package com.elnotor.notification.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import com.elnotor.domain.interactors.user.GetAuthTokenInteractor;
import javax.inject.Provider;
import tech.torravel.fitapps_analytics.AnalyticsManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationHelper_Factory implements Factory<NotificationHelper> {
  /**
   * Provider order matches the NotificationHelper constructor: the analytics manager comes first
   * and the auth-token interactor second.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;
  private final Provider<GetAuthTokenInteractor> getAuthTokenInteractorProvider;

  public NotificationHelper_Factory(Provider<AnalyticsManager> analyticsManagerProvider, Provider<GetAuthTokenInteractor> getAuthTokenInteractorProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.getAuthTokenInteractorProvider = getAuthTokenInteractorProvider;
  }

  @Override
  public final NotificationHelper get() {
    // Both providers are queried on every call, and a new NotificationHelper is returned each
    // time; this class keeps no instance.
    return newInstance(analyticsManagerProvider.get(), getAuthTokenInteractorProvider.get());
  }

  public static NotificationHelper_Factory create(Provider<AnalyticsManager> analyticsManagerProvider, Provider<GetAuthTokenInteractor> getAuthTokenInteractorProvider) {
    return new NotificationHelper_Factory(analyticsManagerProvider, getAuthTokenInteractorProvider);
  }

  public static NotificationHelper newInstance(AnalyticsManager analyticsManager, GetAuthTokenInteractor getAuthTokenInteractor) {
    return new NotificationHelper(analyticsManager, getAuthTokenInteractor);
  }
}
