/*
 * Creates MainWorkoutScheduleViewModel objects from five providers: saved state handle, analytics
 * tracker, reminder settings reader, local reminder settings updater and work manager helper. The
 * constructor or create() stores them. Each get() resolves all five in that order and hands them
 * to newInstance(), which builds a fresh ViewModel. newInstance() also serves callers that already
 * hold the values.
 */
package com.elnotor.ui.workout.schedule.main_workout;

import androidx.lifecycle.SavedStateHandle;
import com.elnotor.domain.reminders.interactors.GetReminderSettingsInteractor;
import com.elnotor.domain.reminders.interactors.UpdateReminderSettingLocalInteractor;
import com.elnotor.domain.repository.WorkManagerHelper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import tech.torravel.fitapps_analytics.AnalyticsTracker;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainWorkoutScheduleViewModel_Factory implements Factory<MainWorkoutScheduleViewModel> {
  /**
   * Providers are kept as javax.inject.Provider and queried anew on each get(); this class caches
   * nothing.
   */
  private final Provider<SavedStateHandle> stateHandleProvider;
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;
  private final Provider<GetReminderSettingsInteractor> getRemindersSettingsProvider;
  private final Provider<UpdateReminderSettingLocalInteractor> updateReminderSettingLocalInteractorProvider;
  private final Provider<WorkManagerHelper> workManagerHelperProvider;

  /**
   * Accepts the providers as given, so a null one fails only when get() dereferences it.
   */
  public MainWorkoutScheduleViewModel_Factory(Provider<SavedStateHandle> stateHandleProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<GetReminderSettingsInteractor> getRemindersSettingsProvider, Provider<UpdateReminderSettingLocalInteractor> updateReminderSettingLocalInteractorProvider, Provider<WorkManagerHelper> workManagerHelperProvider) {
    this.stateHandleProvider = stateHandleProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.getRemindersSettingsProvider = getRemindersSettingsProvider;
    this.updateReminderSettingLocalInteractorProvider = updateReminderSettingLocalInteractorProvider;
    this.workManagerHelperProvider = workManagerHelperProvider;
  }

  @Override
  public final MainWorkoutScheduleViewModel get() {
    // If any provider throws, the exception escapes before the constructor runs, so no partial
    // ViewModel exists. Calling get() twice builds two separate instances.
    return newInstance(stateHandleProvider.get(), analyticsTrackerProvider.get(), getRemindersSettingsProvider.get(), updateReminderSettingLocalInteractorProvider.get(), workManagerHelperProvider.get());
  }

  /**
   * Static counterpart of the constructor, returning a factory that holds the same five providers.
   */
  public static MainWorkoutScheduleViewModel_Factory create(Provider<SavedStateHandle> stateHandleProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<GetReminderSettingsInteractor> getRemindersSettingsProvider, Provider<UpdateReminderSettingLocalInteractor> updateReminderSettingLocalInteractorProvider, Provider<WorkManagerHelper> workManagerHelperProvider) {
    return new MainWorkoutScheduleViewModel_Factory(stateHandleProvider, analyticsTrackerProvider, getRemindersSettingsProvider, updateReminderSettingLocalInteractorProvider, workManagerHelperProvider);
  }

  /**
   * Calls the constructor directly with no provider lookup; the argument order matches the
   * ViewModel constructor exactly.
   */
  public static MainWorkoutScheduleViewModel newInstance(SavedStateHandle stateHandle, AnalyticsTracker analyticsTracker, GetReminderSettingsInteractor getRemindersSettings, UpdateReminderSettingLocalInteractor updateReminderSettingLocalInteractor, WorkManagerHelper workManagerHelper) {
    return new MainWorkoutScheduleViewModel(stateHandle, analyticsTracker, getRemindersSettings, updateReminderSettingLocalInteractor, workManagerHelper);
  }
}
