/*
 * Creates UpdatePushAccessInRemindersSettingsInteractor objects backed by a RemindersRepository
 * and a WorkManagerHelper, keeping providers rather than instances so nothing is resolved until
 * get runs and fetches both for newInstance.
 */
package com.elnotor.domain.reminders.interactors;

import com.elnotor.domain.reminders.RemindersRepository;
import com.elnotor.domain.repository.WorkManagerHelper;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdatePushAccessInRemindersSettingsInteractor_Factory implements Factory<UpdatePushAccessInRemindersSettingsInteractor> {
  private final Provider<RemindersRepository> remindersRepositoryProvider;
  /**
   * Same WorkManagerHelper type that the first-sync scheduling interactor receives; whether both
   * get one shared helper depends on that binding's scope.
   */
  private final Provider<WorkManagerHelper> workManagerHelperProvider;

  public UpdatePushAccessInRemindersSettingsInteractor_Factory(Provider<RemindersRepository> remindersRepositoryProvider, Provider<WorkManagerHelper> workManagerHelperProvider) {
    this.remindersRepositoryProvider = remindersRepositoryProvider;
    this.workManagerHelperProvider = workManagerHelperProvider;
  }

  @Override
  public UpdatePushAccessInRemindersSettingsInteractor get() {
    // One new interactor per call, built from freshly resolved dependencies.
    return newInstance(remindersRepositoryProvider.get(), workManagerHelperProvider.get());
  }

  public static UpdatePushAccessInRemindersSettingsInteractor_Factory create(Provider<RemindersRepository> remindersRepositoryProvider, Provider<WorkManagerHelper> workManagerHelperProvider) {
    return new UpdatePushAccessInRemindersSettingsInteractor_Factory(remindersRepositoryProvider, workManagerHelperProvider);
  }

  /**
   * Constructor passthrough with arguments in the constructor's order.
   */
  public static UpdatePushAccessInRemindersSettingsInteractor newInstance(RemindersRepository remindersRepository, WorkManagerHelper workManagerHelper) {
    return new UpdatePushAccessInRemindersSettingsInteractor(remindersRepository, workManagerHelper);
  }
}
