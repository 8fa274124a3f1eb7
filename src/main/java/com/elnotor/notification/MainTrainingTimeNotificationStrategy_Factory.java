/*
 * Dagger factory for MainTrainingTimeNotificationStrategy, combining notification preferences, a
 * NotificationHelper and a NotificationType taken from the graph. get() resolves the three
 * providers, and newInstance() runs the constructor with them.
 */
package com.elnotor.notification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import com.elnotor.notification.common.NotificationHelper;
import com.elnotor.notification.model.NotificationType;
import javax.inject.Provider;
import tech.torravel.fitapps_notification.data.NotificationPreferences;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainTrainingTimeNotificationStrategy_Factory implements Factory<MainTrainingTimeNotificationStrategy> {
  private final Provider<NotificationPreferences> prefsProvider;
  private final Provider<NotificationHelper> helperProvider;
  /**
   * The NotificationType is resolved from the graph rather than fixed here, so the strategy
   * receives whatever NotificationType binding is in scope.
   */
  private final Provider<NotificationType> typeProvider;

  public MainTrainingTimeNotificationStrategy_Factory(Provider<NotificationPreferences> prefsProvider, Provider<NotificationHelper> helperProvider, Provider<NotificationType> typeProvider) {
    this.prefsProvider = prefsProvider;
    this.helperProvider = helperProvider;
    this.typeProvider = typeProvider;
  }

  @Override
  public final MainTrainingTimeNotificationStrategy get() {
    // Each call resolves all three providers in constructor order and returns a new strategy
    // instance.
    return newInstance(prefsProvider.get(), helperProvider.get(), typeProvider.get());
  }

  public static MainTrainingTimeNotificationStrategy_Factory create(Provider<NotificationPreferences> prefsProvider, Provider<NotificationHelper> helperProvider, Provider<NotificationType> typeProvider) {
    return new MainTrainingTimeNotificationStrategy_Factory(prefsProvider, helperProvider, typeProvider);
  }

  /**
   * Takes already resolved values, for building a strategy without any provider lookup.
   */
  public static MainTrainingTimeNotificationStrategy newInstance(NotificationPreferences prefs, NotificationHelper helper, NotificationType type) {
    return new MainTrainingTimeNotificationStrategy(prefs, helper, type);
  }
}
