package com.elnotor.domain.reminders.interactors;

import com.elnotor.domain.reminders.RemindersRepository;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger generates this class, so hand edits vanish when the annotation processor reruns.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SyncReminderSettingsInteractor_Factory implements Factory<SyncReminderSettingsInteractor> {
  private final Provider<RemindersRepository> remindersRepositoryProvider;

  public SyncReminderSettingsInteractor_Factory(Provider<RemindersRepository> remindersRepositoryProvider) {
    this.remindersRepositoryProvider = remindersRepositoryProvider;
  }

  @Override
  public SyncReminderSettingsInteractor get() {
    return newInstance(remindersRepositoryProvider.get());
  }

  public static SyncReminderSettingsInteractor_Factory create(Provider<RemindersRepository> remindersRepositoryProvider) {
    return new SyncReminderSettingsInteractor_Factory(remindersRepositoryProvider);
  }

  public static SyncReminderSettingsInteractor newInstance(RemindersRepository remindersRepository) {
    return new SyncReminderSettingsInteractor(remindersRepository);
  }
}
