/*
 * Builds FirstWorkoutScheduleViewModel instances from five injected providers. create() or the
 * public constructor stores the providers. Each get() pulls one value from every provider, in
 * constructor order, and passes them to newInstance(), which calls the ViewModel constructor.
 * newInstance() can also be called directly with ready values, skipping the providers entirely.
 */
package com.elnotor.ui.workout.schedule.first_workout;

import androidx.lifecycle.SavedStateHandle;
import com.elnotor.domain.interactors.reminder.SetShownStateForFirstWorkoutReminderInteractor;
import com.elnotor.domain.interactors.workout.SetIsFirstWorkoutScheduledInteractor;
import com.elnotor.ui.settings.reminders.WorkoutsReminderReducer;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import tech.torravel.fitapps_analytics.AnalyticsTracker;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FirstWorkoutScheduleViewModel_Factory implements Factory<FirstWorkoutScheduleViewModel> {
  /**
   * Held as javax.inject.Provider; each one is queried again on every get(), and nothing is cached
   * here.
   */
  private final Provider<SavedStateHandle> stateHandleProvider;
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;
  private final Provider<WorkoutsReminderReducer> workoutsReminderReducerProvider;
  private final Provider<SetIsFirstWorkoutScheduledInteractor> setIsFirstWorkoutScheduledInteractorProvider;
  private final Provider<SetShownStateForFirstWorkoutReminderInteractor> setShownStateForFirstWorkoutReminderInteractorProvider;

  /**
   * Stores the five providers without checks, so a null provider surfaces only later, as a
   * NullPointerException in get().
   */
  public FirstWorkoutScheduleViewModel_Factory(Provider<SavedStateHandle> stateHandleProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<WorkoutsReminderReducer> workoutsReminderReducerProvider, Provider<SetIsFirstWorkoutScheduledInteractor> setIsFirstWorkoutScheduledInteractorProvider, Provider<SetShownStateForFirstWorkoutReminderInteractor> setShownStateForFirstWorkoutReminderInteractorProvider) {
    this.stateHandleProvider = stateHandleProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.workoutsReminderReducerProvider = workoutsReminderReducerProvider;
    this.setIsFirstWorkoutScheduledInteractorProvider = setIsFirstWorkoutScheduledInteractorProvider;
    this.setShownStateForFirstWorkoutReminderInteractorProvider = setShownStateForFirstWorkoutReminderInteractorProvider;
  }

  @Override
  public final FirstWorkoutScheduleViewModel get() {
    // Argument order must match the newInstance() parameter list, which mirrors the ViewModel
    // constructor. All five get() calls finish before the constructor runs, so a throwing provider
    // means no ViewModel is built. Two calls to get() run the constructor twice and yield two
    // distinct objects.
    return newInstance(stateHandleProvider.get(), analyticsTrackerProvider.get(), workoutsReminderReducerProvider.get(), setIsFirstWorkoutScheduledInteractorProvider.get(), setShownStateForFirstWorkoutReminderInteractorProvider.get());
  }

  /**
   * Static counterpart of the constructor, returning a factory that holds the same five providers.
   */
  public static FirstWorkoutScheduleViewModel_Factory create(Provider<SavedStateHandle> stateHandleProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<WorkoutsReminderReducer> workoutsReminderReducerProvider, Provider<SetIsFirstWorkoutScheduledInteractor> setIsFirstWorkoutScheduledInteractorProvider, Provider<SetShownStateForFirstWorkoutReminderInteractor> setShownStateForFirstWorkoutReminderInteractorProvider) {
    return new FirstWorkoutScheduleViewModel_Factory(stateHandleProvider, analyticsTrackerProvider, workoutsReminderReducerProvider, setIsFirstWorkoutScheduledInteractorProvider, setShownStateForFirstWorkoutReminderInteractorProvider);
  }

  /**
   * Does no lookups of its own: the caller supplies the saved state handle, tracker, reducer and
   * both interactors, and gets a new ViewModel on each call.
   */
  public static FirstWorkoutScheduleViewModel newInstance(SavedStateHandle stateHandle, AnalyticsTracker analyticsTracker, WorkoutsReminderReducer workoutsReminderReducer, SetIsFirstWorkoutScheduledInteractor setIsFirstWorkoutScheduledInteractor, SetShownStateForFirstWorkoutReminderInteractor setShownStateForFirstWorkoutReminderInteractor) {
    return new FirstWorkoutScheduleViewModel(stateHandle, analyticsTracker, workoutsReminderReducer, setIsFirstWorkoutScheduledInteractor, setShownStateForFirstWorkoutReminderInteractor);
  }
}
