/*
 * Creates DeleteLocalReminderSettingsInteractor instances around one RemindersRepository provider,
 * which create stores and get resolves before handing the repository to newInstance.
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
public final class DeleteLocalReminderSettingsInteractor_Factory implements Factory<DeleteLocalReminderSettingsInteractor> {
  private final Provider<RemindersRepository> remindersRepositoryProvider;

  public DeleteLocalReminderSettingsInteractor_Factory(Provider<RemindersRepository> remindersRepositoryProvider) {
    this.remindersRepositoryProvider = remindersRepositoryProvider;
  }

  @Override
  public DeleteLocalReminderSettingsInteractor get() {
    // A new interactor is built on each call, while the repository it receives is whatever the
    // provider returns, shared or not depending on its binding.
    return newInstance(remindersRepositoryProvider.get());
  }

  public static DeleteLocalReminderSettingsInteractor_Factory create(Provider<RemindersRepository> remindersRepositoryProvider) {
    return new DeleteLocalReminderSettingsInteractor_Factory(remindersRepositoryProvider);
  }

  /**
   * Takes the repository directly, so callers that already hold one can skip the provider.
   */
  public static DeleteLocalReminderSettingsInteractor newInstance(RemindersRepository remindersRepository) {
    return new DeleteLocalReminderSettingsInteractor(remindersRepository);
  }
}
