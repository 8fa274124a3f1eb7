/*
 * Dagger factory that builds a DailyStepDoneTimeNotificationStrategy from one
 * NotificationPreferences dependency, either through the instance get() or through the static
 * newInstance().
 */
package com.elnotor.notification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import tech.torravel.fitapps_notification.data.NotificationPreferences;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DailyStepDoneTimeNotificationStrategy_Factory implements Factory<DailyStepDoneTimeNotificationStrategy> {
  private final Provider<NotificationPreferences> prefsProvider;

  public DailyStepDoneTimeNotificationStrategy_Factory(Provider<NotificationPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public final DailyStepDoneTimeNotificationStrategy get() {
    // The provider is asked for preferences on every call, so each get() constructs a new
    // strategy; this factory keeps no instance of its own.
    return newInstance(prefsProvider.get());
  }

  public static DailyStepDoneTimeNotificationStrategy_Factory create(Provider<NotificationPreferences> prefsProvider) {
    return new DailyStepDoneTimeNotificationStrategy_Factory(prefsProvider);
  }

  /**
   * Takes an already resolved preferences object and skips the provider entirely.
   */
  public static DailyStepDoneTimeNotificationStrategy newInstance(NotificationPreferences prefs) {
    return new DailyStepDoneTimeNotificationStrategy(prefs);
  }
}
