/*
 * Builds SyncReminderSettingsInteractor instances from a RemindersRepository and a
 * ScheduleLocalRemindersInteractor, whose providers create captures and get resolves before
 * newInstance forwards both to the constructor.
 */
package com.elnotor.domain.reminders.interactors;

import com.elnotor.domain.reminders.RemindersRepository;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SyncReminderSettingsInteractor_Factory implements Factory<SyncReminderSettingsInteractor> {
  private final Provider<RemindersRepository> remindersRepositoryProvider;
  /**
   * Provides another interactor from the same package, so each get also asks that interactor's own
   * binding for an instance.
   */
  private final Provider<ScheduleLocalRemindersInteractor> scheduleLocalRemindersProvider;

  public SyncReminderSettingsInteractor_Factory(Provider<RemindersRepository> remindersRepositoryProvider, Provider<ScheduleLocalRemindersInteractor> scheduleLocalRemindersProvider) {
    this.remindersRepositoryProvider = remindersRepositoryProvider;
    this.scheduleLocalRemindersProvider = scheduleLocalRemindersProvider;
  }

  @Override
  public SyncReminderSettingsInteractor get() {
    // Yields a fresh sync interactor per call, resolving the repository first and then the
    // local-scheduling interactor.
    return newInstance(remindersRepositoryProvider.get(), scheduleLocalRemindersProvider.get());
  }

  public static SyncReminderSettingsInteractor_Factory create(Provider<RemindersRepository> remindersRepositoryProvider, Provider<ScheduleLocalRemindersInteractor> scheduleLocalRemindersProvider) {
    return new SyncReminderSettingsInteractor_Factory(remindersRepositoryProvider, scheduleLocalRemindersProvider);
  }

  /**
   * Bypasses the providers; both arguments go straight to the constructor.
   */
  public static SyncReminderSettingsInteractor newInstance(RemindersRepository remindersRepository, ScheduleLocalRemindersInteractor scheduleLocalReminders) {
    return new SyncReminderSettingsInteractor(remindersRepository, scheduleLocalReminders);
  }
}
