/*
 * Provides UpdateReminderSettingLocalInteractor instances composed of a RemindersRepository and a
 * ScheduleLocalRemindersInteractor, the same pair the settings sync interactor receives, with
 * create storing the providers, get resolving both and newInstance invoking the constructor.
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
public final class UpdateReminderSettingLocalInteractor_Factory implements Factory<UpdateReminderSettingLocalInteractor> {
  private final Provider<RemindersRepository> remindersRepositoryProvider;
  /**
   * Each get asks this provider for a scheduling interactor, so changes to that interactor's
   * constructor are handled through its own binding, not in this factory.
   */
  private final Provider<ScheduleLocalRemindersInteractor> scheduleLocalRemindersProvider;

  public UpdateReminderSettingLocalInteractor_Factory(Provider<RemindersRepository> remindersRepositoryProvider, Provider<ScheduleLocalRemindersInteractor> scheduleLocalRemindersProvider) {
    this.remindersRepositoryProvider = remindersRepositoryProvider;
    this.scheduleLocalRemindersProvider = scheduleLocalRemindersProvider;
  }

  @Override
  public UpdateReminderSettingLocalInteractor get() {
    // Repository resolved first, then the scheduler; the resulting interactor is never cached
    // here.
    return newInstance(remindersRepositoryProvider.get(), scheduleLocalRemindersProvider.get());
  }

  public static UpdateReminderSettingLocalInteractor_Factory create(Provider<RemindersRepository> remindersRepositoryProvider, Provider<ScheduleLocalRemindersInteractor> scheduleLocalRemindersProvider) {
    return new UpdateReminderSettingLocalInteractor_Factory(remindersRepositoryProvider, scheduleLocalRemindersProvider);
  }

  /**
   * Static constructor call for use outside the provider path.
   */
  public static UpdateReminderSettingLocalInteractor newInstance(RemindersRepository remindersRepository, ScheduleLocalRemindersInteractor scheduleLocalReminders) {
    return new UpdateReminderSettingLocalInteractor(remindersRepository, scheduleLocalReminders);
  }
}
