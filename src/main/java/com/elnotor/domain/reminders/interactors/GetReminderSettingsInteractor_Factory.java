/*
 * Produces GetReminderSettingsInteractor objects that wrap a RemindersRepository taken from the
 * provider kept in remindersRepositoryProvider.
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
public final class GetReminderSettingsInteractor_Factory implements Factory<GetReminderSettingsInteractor> {
  private final Provider<RemindersRepository> remindersRepositoryProvider;

  public GetReminderSettingsInteractor_Factory(Provider<RemindersRepository> remindersRepositoryProvider) {
    this.remindersRepositoryProvider = remindersRepositoryProvider;
  }

  @Override
  public GetReminderSettingsInteractor get() {
    // The provider is queried at each call rather than in the constructor, so no repository is
    // obtained until an interactor is actually requested.
    return newInstance(remindersRepositoryProvider.get());
  }

  public static GetReminderSettingsInteractor_Factory create(Provider<RemindersRepository> remindersRepositoryProvider) {
    return new GetReminderSettingsInteractor_Factory(remindersRepositoryProvider);
  }

  /**
   * Plain constructor call with no provider lookup; the repository argument is passed through
   * unchanged.
   */
  public static GetReminderSettingsInteractor newInstance(RemindersRepository remindersRepository) {
    return new GetReminderSettingsInteractor(remindersRepository);
  }
}
