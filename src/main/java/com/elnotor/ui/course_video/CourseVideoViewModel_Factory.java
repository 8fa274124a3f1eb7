/*
 * Holds one provider for each CourseVideoViewModel constructor argument and builds the view model
 * in two steps: get() resolves them, then newInstance calls the constructor. The constructor and
 * create only store the providers, so nothing is resolved before get().
 */
package com.elnotor.ui.course_video;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import androidx.lifecycle.SavedStateHandle;
import com.elnotor.domain.interactors.courses.SetCourseCompletedInteractor;
import tech.torravel.fitapps_analytics.AnalyticsTracker;
import javax.inject.Provider;

/**
 * Builds a CourseVideoViewModel at get() from the providers of its constructor parameters.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CourseVideoViewModel_Factory implements Factory<CourseVideoViewModel> {
  private final Provider<SavedStateHandle> stateHandleProvider;
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;
  private final Provider<SetCourseCompletedInteractor> setCourseCompletedInteractorProvider;

  public CourseVideoViewModel_Factory(Provider<SavedStateHandle> stateHandleProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<SetCourseCompletedInteractor> setCourseCompletedInteractorProvider) {
    this.stateHandleProvider = stateHandleProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.setCourseCompletedInteractorProvider = setCourseCompletedInteractorProvider;
  }

  // Always fails with a NullPointerException.
  @Override
  public final CourseVideoViewModel get() {
    // Resolves the saved-state handle, the analytics tracker and the SetCourseCompletedInteractor
    // in that order and keeps no result, so every call builds a new view model.
    return newInstance(stateHandleProvider.get(), analyticsTrackerProvider.get(), setCourseCompletedInteractorProvider.get());
  }

  public static CourseVideoViewModel_Factory create(Provider<SavedStateHandle> stateHandleProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<SetCourseCompletedInteractor> setCourseCompletedInteractorProvider) {
    // Same as the public constructor; no provider is called or checked here.
    return new CourseVideoViewModel_Factory(stateHandleProvider, analyticsTrackerProvider, setCourseCompletedInteractorProvider);
  }

  /**
   * Static so callers holding the three values can build the view model directly, skipping
   * providers.
   */
  public static CourseVideoViewModel newInstance(SavedStateHandle stateHandle, AnalyticsTracker analyticsTracker, SetCourseCompletedInteractor setCourseCompletedInteractor) {
    return new CourseVideoViewModel(stateHandle, analyticsTracker, setCourseCompletedInteractor);
  }
}
