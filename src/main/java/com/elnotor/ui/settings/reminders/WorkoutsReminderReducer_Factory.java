/*
 * Builds WorkoutsReminderReducer objects for Dagger from a first-workout-time notification
 * strategy, a notification scheduler and the AndroidX NotificationManagerCompat. get draws one
 * value from each provider per call, so each reducer gets whatever those providers return at that
 * moment; newInstance takes ready values and create wraps the constructor.
 */
package com.elnotor.ui.settings.reminders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import androidx.core.app.NotificationManagerCompat;
import com.elnotor.notification.FirstWorkoutTimeNotificationStrategy;
import tech.torravel.fitapps_notification.NotificationScheduler;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WorkoutsReminderReducer_Factory implements Factory<WorkoutsReminderReducer> {
  private final Provider<FirstWorkoutTimeNotificationStrategy> firstWorkoutTimeNotificationProvider;
  private final Provider<NotificationScheduler> schedulerProvider;
  private final Provider<NotificationManagerCompat> notificationManagerProvider;

  /**
   * Providers are kept as given, with no null check; a null provider surfaces only when get runs.
   */
  public WorkoutsReminderReducer_Factory(Provider<FirstWorkoutTimeNotificationStrategy> firstWorkoutTimeNotificationProvider, Provider<NotificationScheduler> schedulerProvider, Provider<NotificationManagerCompat> notificationManagerProvider) {
    this.firstWorkoutTimeNotificationProvider = firstWorkoutTimeNotificationProvider;
    this.schedulerProvider = schedulerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public final WorkoutsReminderReducer get() {
    // Order is strategy, then scheduler, then notification manager; an exception from an earlier
    // provider means the later ones are never asked.
    return newInstance(firstWorkoutTimeNotificationProvider.get(), schedulerProvider.get(), notificationManagerProvider.get());
  }

  public static WorkoutsReminderReducer_Factory create(Provider<FirstWorkoutTimeNotificationStrategy> firstWorkoutTimeNotificationProvider, Provider<NotificationScheduler> schedulerProvider, Provider<NotificationManagerCompat> notificationManagerProvider) {
    return new WorkoutsReminderReducer_Factory(firstWorkoutTimeNotificationProvider, schedulerProvider, notificationManagerProvider);
  }

  public static WorkoutsReminderReducer newInstance(FirstWorkoutTimeNotificationStrategy firstWorkoutTimeNotification, NotificationScheduler scheduler, NotificationManagerCompat notificationManager) {
    // All three parameter types are distinct, so a reordering mistake shows up as a compile error
    // rather than a wrong reducer.
    return new WorkoutsReminderReducer(firstWorkoutTimeNotification, scheduler, notificationManager);
  }
}
