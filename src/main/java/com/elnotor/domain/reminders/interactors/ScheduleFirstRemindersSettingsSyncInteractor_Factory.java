/*
 * Assembles ScheduleFirstRemindersSettingsSyncInteractor instances from a RemindersRepository and
 * a WorkManagerHelper, whose providers create stores and get resolves in that order before
 * newInstance passes them on in the order the constructor expects.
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
public final class ScheduleFirstRemindersSettingsSyncInteractor_Factory implements Factory<ScheduleFirstRemindersSettingsSyncInteractor> {
  private final Provider<RemindersRepository> remindersRepositoryProvider;
  private final Provider<WorkManagerHelper> workManagerHelperProvider;

  public ScheduleFirstRemindersSettingsSyncInteractor_Factory(Provider<RemindersRepository> remindersRepositoryProvider, Provider<WorkManagerHelper> workManagerHelperProvider) {
    this.remindersRepositoryProvider = remindersRepositoryProvider;
    this.workManagerHelperProvider = workManagerHelperProvider;
  }

  @Override
  public ScheduleFirstRemindersSettingsSyncInteractor get() {
    // Resolves the repository first, then the work manager helper, and returns a new interactor
    // each time; this factory caches neither dependency nor the result.
    return newInstance(remindersRepositoryProvider.get(), workManagerHelperProvider.get());
  }

  public static ScheduleFirstRemindersSettingsSyncInteractor_Factory create(Provider<RemindersRepository> remindersRepositoryProvider, Provider<WorkManagerHelper> workManagerHelperProvider) {
    return new ScheduleFirstRemindersSettingsSyncInteractor_Factory(remindersRepositoryProvider, workManagerHelperProvider);
  }

  /**
   * Direct construction for callers that already hold both dependencies.
   */
  public static ScheduleFirstRemindersSettingsSyncInteractor newInstance(RemindersRepository remindersRepository, WorkManagerHelper workManagerHelper) {
    return new ScheduleFirstRemindersSettingsSyncInteractor(remindersRepository, workManagerHelper);
  }
}
