/*
 * Creates RemindersManagerViewModel for Dagger from five dependencies: an analytics tracker,
 * interactors that get, sync and locally update reminder settings, and a WorkManagerHelper. The
 * instance holds only their providers; each get call asks every provider once and passes the
 * results straight to the constructor, so no dependency is cached here. newInstance serves callers
 * that already hold the values.
 */
package com.elnotor.ui.settings.reminders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import com.elnotor.domain.reminders.RemindersManagerAnalyticsTracker;
import com.elnotor.domain.reminders.interactors.GetReminderSettingsInteractor;
import com.elnotor.domain.reminders.interactors.SyncReminderSettingsInteractor;
import com.elnotor.domain.reminders.interactors.UpdateReminderSettingLocalInteractor;
import com.elnotor.domain.repository.WorkManagerHelper;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemindersManagerViewModel_Factory implements Factory<RemindersManagerViewModel> {
  /**
   * All five are final and set only in the constructor, so a factory draws from the same providers
   * for its whole life.
   */
  private final Provider<RemindersManagerAnalyticsTracker> analyticsTrackerProvider;
  private final Provider<GetReminderSettingsInteractor> getReminderSettingsInteractorProvider;
  private final Provider<SyncReminderSettingsInteractor> syncReminderSettingsInteractorProvider;
  private final Provider<UpdateReminderSettingLocalInteractor> updateReminderSettingLocalInteractorProvider;
  private final Provider<WorkManagerHelper> workManagerHelperProvider;

  /**
   * Stores the providers without null checks; a null one only fails later, when get calls it.
   */
  public RemindersManagerViewModel_Factory(Provider<RemindersManagerAnalyticsTracker> analyticsTrackerProvider, Provider<GetReminderSettingsInteractor> getReminderSettingsInteractorProvider, Provider<SyncReminderSettingsInteractor> syncReminderSettingsInteractorProvider, Provider<UpdateReminderSettingLocalInteractor> updateReminderSettingLocalInteractorProvider, Provider<WorkManagerHelper> workManagerHelperProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.getReminderSettingsInteractorProvider = getReminderSettingsInteractorProvider;
    this.syncReminderSettingsInteractorProvider = syncReminderSettingsInteractorProvider;
    this.updateReminderSettingLocalInteractorProvider = updateReminderSettingLocalInteractorProvider;
    this.workManagerHelperProvider = workManagerHelperProvider;
  }

  @Override
  public final RemindersManagerViewModel get() {
    // Providers are called left to right in parameter order, tracker first and WorkManagerHelper
    // last, so a provider that throws stops the later ones from running.
    return newInstance(analyticsTrackerProvider.get(), getReminderSettingsInteractorProvider.get(), syncReminderSettingsInteractorProvider.get(), updateReminderSettingLocalInteractorProvider.get(), workManagerHelperProvider.get());
  }

  /**
   * Returns a new factory on each call; no instance is shared.
   */
  public static RemindersManagerViewModel_Factory create(Provider<RemindersManagerAnalyticsTracker> analyticsTrackerProvider, Provider<GetReminderSettingsInteractor> getReminderSettingsInteractorProvider, Provider<SyncReminderSettingsInteractor> syncReminderSettingsInteractorProvider, Provider<UpdateReminderSettingLocalInteractor> updateReminderSettingLocalInteractorProvider, Provider<WorkManagerHelper> workManagerHelperProvider) {
    return new RemindersManagerViewModel_Factory(analyticsTrackerProvider, getReminderSettingsInteractorProvider, syncReminderSettingsInteractorProvider, updateReminderSettingLocalInteractorProvider, workManagerHelperProvider);
  }

  public static RemindersManagerViewModel newInstance(RemindersManagerAnalyticsTracker analyticsTracker, GetReminderSettingsInteractor getReminderSettingsInteractor, SyncReminderSettingsInteractor syncReminderSettingsInteractor, UpdateReminderSettingLocalInteractor updateReminderSettingLocalInteractor, WorkManagerHelper workManagerHelper) {
    // The five parameter types all differ, so passing them in the wrong order fails to compile
    // instead of swapping dependencies.
    return new RemindersManagerViewModel(analyticsTracker, getReminderSettingsInteractor, syncReminderSettingsInteractor, updateReminderSettingLocalInteractor, workManagerHelper);
  }
}
