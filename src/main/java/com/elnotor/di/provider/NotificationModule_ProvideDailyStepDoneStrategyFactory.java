/*
 * Supplies the DailyStepDoneTimeNotificationStrategy by passing its single dependency, the
 * NotificationPreferences store, to the notification module object. get() resolves that store, and
 * the static provide method rejects a null return before the component's Singleton scope applies.
 */
package com.elnotor.di.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Dagger factory for the DailyStepDoneTimeNotificationStrategy binding declared in NotificationModule.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NotificationModule_ProvideDailyStepDoneStrategyFactory implements Factory<com.elnotor.notification.DailyStepDoneTimeNotificationStrategy> {
  /**
   * This is its only dependency. Unlike the other strategy factories, it holds no
   * NotificationHelper provider.
   */
  private final Provider<tech.torravel.fitapps_notification.data.NotificationPreferences> prefsProvider;

  public NotificationModule_ProvideDailyStepDoneStrategyFactory(Provider<tech.torravel.fitapps_notification.data.NotificationPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public com.elnotor.notification.DailyStepDoneTimeNotificationStrategy get() {
    // Resolving prefs draws from a Singleton binding, so this strategy shares the store with the
    // other reminder strategies.
    return provideDailyStepDoneStrategy(prefsProvider.get());
  }

  public static NotificationModule_ProvideDailyStepDoneStrategyFactory create(Provider<tech.torravel.fitapps_notification.data.NotificationPreferences> prefsProvider) {
    return new NotificationModule_ProvideDailyStepDoneStrategyFactory(prefsProvider);
  }

  public static com.elnotor.notification.DailyStepDoneTimeNotificationStrategy provideDailyStepDoneStrategy(tech.torravel.fitapps_notification.data.NotificationPreferences prefs) {
    // NotificationModule is a Kotlin object, so its method is reached through the static INSTANCE
    // and no module instance is created here. A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(NotificationModule.INSTANCE.provideDailyStepDoneStrategy(prefs));
  }
}
