package com.elnotor.domain.reminders.interactors;

import com.elnotor.domain.reminders.RemindersRepository;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger regenerates this class from the interactor's injection, so edit the interactor instead.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateReminderSettingLocalInteractor_Factory implements Factory<UpdateReminderSettingLocalInteractor> {
  private final Provider<RemindersRepository> remindersRepositoryProvider;

  public UpdateReminderSettingLocalInteractor_Factory(Provider<RemindersRepository> remindersRepositoryProvider) {
    this.remindersRepositoryProvider = remindersRepositoryProvider;
  }

  @Override
  public UpdateReminderSettingLocalInteractor get() {
    return newInstance(remindersRepositoryProvider.get());
  }

  public static UpdateReminderSettingLocalInteractor_Factory create(Provider<RemindersRepository> remindersRepositoryProvider) {
    return new UpdateReminderSettingLocalInteractor_Factory(remindersRepositoryProvider);
  }

  public static UpdateReminderSettingLocalInteractor newInstance(RemindersRepository remindersRepository) {
    return new UpdateReminderSettingLocalInteractor(remindersRepository);
  }
}
