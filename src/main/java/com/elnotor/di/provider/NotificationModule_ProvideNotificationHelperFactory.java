/*
 * Supplies the NotificationHelper taken by the morning-routine, main-training and first-workout
 * strategy factories, built from the analytics manager and the auth-token interactor. The binding
 * carries no scope, so each get() call goes back to the module, which constructs a new helper each
 * time. The result is null-checked before it is returned.
 */
package com.elnotor.di.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Dagger factory for the NotificationHelper binding declared in NotificationModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationModule_ProvideNotificationHelperFactory implements Factory<com.elnotor.notification.common.NotificationHelper> {
  /**
   * Resolved on every get(), so each new helper receives whatever the AnalyticsManager binding
   * yields at that moment.
   */
  private final Provider<tech.torravel.fitapps_analytics.AnalyticsManager> analyticsManagerProvider;
  /**
   * Second constructor argument of the helper; it has no qualifier, so the unqualified
   * GetAuthTokenInteractor binding is used.
   */
  private final Provider<com.elnotor.domain.interactors.user.GetAuthTokenInteractor> getAuthTokenInteractorProvider;

  public NotificationModule_ProvideNotificationHelperFactory(Provider<tech.torravel.fitapps_analytics.AnalyticsManager> analyticsManagerProvider, Provider<com.elnotor.domain.interactors.user.GetAuthTokenInteractor> getAuthTokenInteractorProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.getAuthTokenInteractorProvider = getAuthTokenInteractorProvider;
  }

  @Override
  public com.elnotor.notification.common.NotificationHelper get() {
    // With three strategy factories each calling get() once, three helpers are built in total,
    // each paired with its own strategy.
    return provideNotificationHelper(analyticsManagerProvider.get(), getAuthTokenInteractorProvider.get());
  }

  public static NotificationModule_ProvideNotificationHelperFactory create(Provider<tech.torravel.fitapps_analytics.AnalyticsManager> analyticsManagerProvider, Provider<com.elnotor.domain.interactors.user.GetAuthTokenInteractor> getAuthTokenInteractorProvider) {
    // Stores the providers without resolving them, so the analytics manager is not created merely
    // by wiring this factory.
    return new NotificationModule_ProvideNotificationHelperFactory(analyticsManagerProvider, getAuthTokenInteractorProvider);
  }

  public static com.elnotor.notification.common.NotificationHelper provideNotificationHelper(tech.torravel.fitapps_analytics.AnalyticsManager analyticsManager, com.elnotor.domain.interactors.user.GetAuthTokenInteractor getAuthTokenInteractor) {
    // NotificationModule is an object, hence INSTANCE, and a null helper throws
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NotificationModule.INSTANCE.provideNotificationHelper(analyticsManager, getAuthTokenInteractor));
  }
}
