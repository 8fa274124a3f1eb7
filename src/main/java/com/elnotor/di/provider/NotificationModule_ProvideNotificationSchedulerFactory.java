/*
 * Builds the NotificationScheduler from an application Context and four notification strategies by
 * passing them to NotificationModule.INSTANCE.provideNotificationScheduler. The constructor and
 * create() only store the five providers. Nothing is resolved until get(), which takes one value
 * from each provider and forwards them to the static method. That static method rejects a null
 * result from the module. The Singleton scope and ApplicationContext qualifier appear only as
 * metadata, since get() builds a new scheduler on every call.
 */
package com.elnotor.di.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Dagger factory for the NotificationScheduler binding declared in NotificationModule.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class NotificationModule_ProvideNotificationSchedulerFactory implements Factory<tech.torravel.fitapps_notification.NotificationScheduler> {
  /**
   * The providers are held without being called, so the Context and the strategies are only
   * obtained when a scheduler is requested, not when the factory is created.
   */
  private final Provider<android.content.Context> contextProvider;
  private final Provider<com.elnotor.notification.MorningRoutineTimeNotificationStrategy> morningRoutineProvider;
  private final Provider<com.elnotor.notification.MainTrainingTimeNotificationStrategy> mainTrainingProvider;
  private final Provider<com.elnotor.notification.FirstWorkoutTimeNotificationStrategy> firstWorkoutProvider;
  private final Provider<com.elnotor.notification.DailyStepDoneTimeNotificationStrategy> dailyStepDoneProvider;

  public NotificationModule_ProvideNotificationSchedulerFactory(Provider<android.content.Context> contextProvider, Provider<com.elnotor.notification.MorningRoutineTimeNotificationStrategy> morningRoutineProvider, Provider<com.elnotor.notification.MainTrainingTimeNotificationStrategy> mainTrainingProvider, Provider<com.elnotor.notification.FirstWorkoutTimeNotificationStrategy> firstWorkoutProvider, Provider<com.elnotor.notification.DailyStepDoneTimeNotificationStrategy> dailyStepDoneProvider) {
    this.contextProvider = contextProvider;
    this.morningRoutineProvider = morningRoutineProvider;
    this.mainTrainingProvider = mainTrainingProvider;
    this.firstWorkoutProvider = firstWorkoutProvider;
    this.dailyStepDoneProvider = dailyStepDoneProvider;
  }

  @Override
  public tech.torravel.fitapps_notification.NotificationScheduler get() {
    // Java evaluates these five get() calls left to right, so the Context is fetched before the
    // strategies. If any provider throws, the scheduler is not built.
    return provideNotificationScheduler(contextProvider.get(), morningRoutineProvider.get(), mainTrainingProvider.get(), firstWorkoutProvider.get(), dailyStepDoneProvider.get());
  }

  public static NotificationModule_ProvideNotificationSchedulerFactory create(Provider<android.content.Context> contextProvider, Provider<com.elnotor.notification.MorningRoutineTimeNotificationStrategy> morningRoutineProvider, Provider<com.elnotor.notification.MainTrainingTimeNotificationStrategy> mainTrainingProvider, Provider<com.elnotor.notification.FirstWorkoutTimeNotificationStrategy> firstWorkoutProvider, Provider<com.elnotor.notification.DailyStepDoneTimeNotificationStrategy> dailyStepDoneProvider) {
    return new NotificationModule_ProvideNotificationSchedulerFactory(contextProvider, morningRoutineProvider, mainTrainingProvider, firstWorkoutProvider, dailyStepDoneProvider);
  }

  public static tech.torravel.fitapps_notification.NotificationScheduler provideNotificationScheduler(android.content.Context context, com.elnotor.notification.MorningRoutineTimeNotificationStrategy morningRoutine, com.elnotor.notification.MainTrainingTimeNotificationStrategy mainTraining, com.elnotor.notification.FirstWorkoutTimeNotificationStrategy firstWorkout, com.elnotor.notification.DailyStepDoneTimeNotificationStrategy dailyStepDone) {
    // If the module returns null, this throws NullPointerException instead of letting a null
    // scheduler reach an injection point.
    return Preconditions.checkNotNullFromProvides(NotificationModule.INSTANCE.provideNotificationScheduler(context, morningRoutine, mainTraining, firstWorkout, dailyStepDone));
  }
}
