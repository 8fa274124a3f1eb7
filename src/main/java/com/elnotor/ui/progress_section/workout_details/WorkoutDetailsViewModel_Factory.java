/*
 * Takes six providers: a SavedStateHandle, workout details, user and workout image interactors, a
 * general AnalyticsTracker and a WorkoutDetailsAnalyticsTracker. The constructor keeps them
 * unchanged. get resolves them all on each call, in constructor order, and hands the values to
 * newInstance. The static create mirrors the constructor, and newInstance is the path for callers
 * that already hold the instances.
 */
package com.elnotor.ui.progress_section.workout_details;

import androidx.lifecycle.SavedStateHandle;
import com.elnotor.domain.interactors.stories.GetImageForWorkoutInteractor;
import com.elnotor.domain.interactors.user.GetUserInteractor;
import com.elnotor.domain.progress_section.WorkoutDetailsAnalyticsTracker;
import com.elnotor.domain.progress_section.interactors.GetWorkoutDetailsInteractor;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import tech.torravel.fitapps_analytics.AnalyticsTracker;

/**
 * Dagger factory for WorkoutDetailsViewModel; it builds one from the providers of its constructor parameters.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WorkoutDetailsViewModel_Factory implements Factory<WorkoutDetailsViewModel> {
  /**
   * Providers are stored without null checks; a null one surfaces only when get is called.
   */
  private final Provider<SavedStateHandle> stateHandleProvider;
  private final Provider<GetWorkoutDetailsInteractor> getWorkoutDetailsInteractorProvider;
  private final Provider<GetUserInteractor> getUserInteractorProvider;
  /**
   * Two trackers are injected side by side: this general AnalyticsTracker and the workout-specific
   * tracker further down. Both are resolved on every get.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;
  private final Provider<GetImageForWorkoutInteractor> getImageForWorkoutInteractorProvider;
  private final Provider<WorkoutDetailsAnalyticsTracker> workoutDetailsAnalyticsTrackerProvider;

  public WorkoutDetailsViewModel_Factory(Provider<SavedStateHandle> stateHandleProvider, Provider<GetWorkoutDetailsInteractor> getWorkoutDetailsInteractorProvider, Provider<GetUserInteractor> getUserInteractorProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<GetImageForWorkoutInteractor> getImageForWorkoutInteractorProvider, Provider<WorkoutDetailsAnalyticsTracker> workoutDetailsAnalyticsTrackerProvider) {
    this.stateHandleProvider = stateHandleProvider;
    this.getWorkoutDetailsInteractorProvider = getWorkoutDetailsInteractorProvider;
    this.getUserInteractorProvider = getUserInteractorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.getImageForWorkoutInteractorProvider = getImageForWorkoutInteractorProvider;
    this.workoutDetailsAnalyticsTrackerProvider = workoutDetailsAnalyticsTrackerProvider;
  }

  @Override
  public final WorkoutDetailsViewModel get() {
    // Each call resolves all six providers in turn and builds a fresh view model, since no result
    // is cached. An exception from one provider stops the later ones from being called.
    return newInstance(stateHandleProvider.get(), getWorkoutDetailsInteractorProvider.get(), getUserInteractorProvider.get(), analyticsTrackerProvider.get(), getImageForWorkoutInteractorProvider.get(), workoutDetailsAnalyticsTrackerProvider.get());
  }

  /**
   * Equivalent to the public constructor; no provider is called at this point.
   */
  public static WorkoutDetailsViewModel_Factory create(Provider<SavedStateHandle> stateHandleProvider, Provider<GetWorkoutDetailsInteractor> getWorkoutDetailsInteractorProvider, Provider<GetUserInteractor> getUserInteractorProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<GetImageForWorkoutInteractor> getImageForWorkoutInteractorProvider, Provider<WorkoutDetailsAnalyticsTracker> workoutDetailsAnalyticsTrackerProvider) {
    return new WorkoutDetailsViewModel_Factory(stateHandleProvider, getWorkoutDetailsInteractorProvider, getUserInteractorProvider, analyticsTrackerProvider, getImageForWorkoutInteractorProvider, workoutDetailsAnalyticsTrackerProvider);
  }

  /**
   * The parameter order must stay aligned with WorkoutDetailsViewModel's constructor, because get
   * passes its resolved values through positionally.
   */
  public static WorkoutDetailsViewModel newInstance(SavedStateHandle stateHandle, GetWorkoutDetailsInteractor getWorkoutDetailsInteractor, GetUserInteractor getUserInteractor, AnalyticsTracker analyticsTracker, GetImageForWorkoutInteractor getImageForWorkoutInteractor, WorkoutDetailsAnalyticsTracker workoutDetailsAnalyticsTracker) {
    return new WorkoutDetailsViewModel(stateHandle, getWorkoutDetailsInteractor, getUserInteractor, analyticsTracker, getImageForWorkoutInteractor, workoutDetailsAnalyticsTracker);
  }
}
