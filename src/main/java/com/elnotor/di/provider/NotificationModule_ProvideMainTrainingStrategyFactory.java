/*
 * Supplies MainTrainingTimeNotificationStrategy from the shared preferences store and a
 * notification helper. The module method adds NotificationType.MAIN_WORKOUT itself, so no provider
 * for that value is held here. get() resolves both providers and the static method null-checks the
 * module's result.
 */
package com.elnotor.di.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Dagger factory for the MainTrainingTimeNotificationStrategy binding declared in NotificationModule.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NotificationModule_ProvideMainTrainingStrategyFactory implements Factory<com.elnotor.notification.MainTrainingTimeNotificationStrategy> {
  /**
   * Resolves to the Singleton preferences store, the same object the other strategies hold.
   */
  private final Provider<tech.torravel.fitapps_notification.data.NotificationPreferences> prefsProvider;
  /**
   * The helper binding has no scope, so this strategy is given its own NotificationHelper when
   * get() runs.
   */
  private final Provider<com.elnotor.notification.common.NotificationHelper> helperProvider;

  public NotificationModule_ProvideMainTrainingStrategyFactory(Provider<tech.torravel.fitapps_notification.data.NotificationPreferences> prefsProvider, Provider<com.elnotor.notification.common.NotificationHelper> helperProvider) {
    this.prefsProvider = prefsProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public com.elnotor.notification.MainTrainingTimeNotificationStrategy get() {
    // prefs is resolved before helper because Java evaluates arguments left to right; if the store
    // fails, no helper is built.
    return provideMainTrainingStrategy(prefsProvider.get(), helperProvider.get());
  }

  public static NotificationModule_ProvideMainTrainingStrategyFactory create(Provider<tech.torravel.fitapps_notification.data.NotificationPreferences> prefsProvider, Provider<com.elnotor.notification.common.NotificationHelper> helperProvider) {
    // Wraps the two providers without asking either for a value.
    return new NotificationModule_ProvideMainTrainingStrategyFactory(prefsProvider, helperProvider);
  }

  public static com.elnotor.notification.MainTrainingTimeNotificationStrategy provideMainTrainingStrategy(tech.torravel.fitapps_notification.data.NotificationPreferences prefs, com.elnotor.notification.common.NotificationHelper helper) {
    // The Kotlin object is reached through INSTANCE, and a null strategy throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(NotificationModule.INSTANCE.provideMainTrainingStrategy(prefs, helper));
  }
}
