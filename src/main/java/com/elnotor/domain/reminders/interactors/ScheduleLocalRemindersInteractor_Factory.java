/*
 * Dagger factory for ScheduleLocalRemindersInteractor. It holds one provider for each constructor
 * argument. On each get it asks all three providers for a value and hands them to newInstance.
 * newInstance only calls the constructor, so callers that already have the dependencies can build
 * the interactor directly.
 */
package com.elnotor.domain.reminders.interactors;

import com.elnotor.domain.reminders.RemindersRepository;
import com.elnotor.notification.MainTrainingTimeNotificationStrategy;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import tech.torravel.fitapps_notification.NotificationScheduler;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScheduleLocalRemindersInteractor_Factory implements Factory<ScheduleLocalRemindersInteractor> {
  private final Provider<RemindersRepository> remindersRepositoryProvider;
  private final Provider<MainTrainingTimeNotificationStrategy> mainTrainingStrategyProvider;
  private final Provider<NotificationScheduler> schedulerProvider;

  public ScheduleLocalRemindersInteractor_Factory(Provider<RemindersRepository> remindersRepositoryProvider, Provider<MainTrainingTimeNotificationStrategy> mainTrainingStrategyProvider, Provider<NotificationScheduler> schedulerProvider) {
    this.remindersRepositoryProvider = remindersRepositoryProvider;
    this.mainTrainingStrategyProvider = mainTrainingStrategyProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ScheduleLocalRemindersInteractor get() {
    // Each get calls the providers again, and the factory caches nothing itself, so whether
    // instances are shared depends only on each provider's scope.
    return newInstance(remindersRepositoryProvider.get(), mainTrainingStrategyProvider.get(), schedulerProvider.get());
  }

  /**
   * The arguments follow the constructor's order: repository, main-training strategy, then
   * scheduler.
   */
  public static ScheduleLocalRemindersInteractor newInstance(RemindersRepository remindersRepository, MainTrainingTimeNotificationStrategy mainTrainingStrategy, NotificationScheduler scheduler) {
    return new ScheduleLocalRemindersInteractor(remindersRepository, mainTrainingStrategy, scheduler);
  }
}
