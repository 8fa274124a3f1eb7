/*
 * Dagger factory that builds a CourseViewModel from a SavedStateHandle, a GetCourseInteractor and
 * an AnalyticsTracker. The constructor, or create(), stores three providers. Each get() asks every
 * provider for a value and passes the three values to newInstance, which calls the view model
 * constructor. No instance is kept, so each get() returns a new view model.
 */
package com.elnotor.ui.courses;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import androidx.lifecycle.SavedStateHandle;
import com.elnotor.domain.interactors.courses.GetCourseInteractor;
import tech.torravel.fitapps_analytics.AnalyticsTracker;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CourseViewModel_Factory implements Factory<CourseViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;
  private final Provider<GetCourseInteractor> courseInteractorProvider;
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public CourseViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider, Provider<GetCourseInteractor> courseInteractorProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.courseInteractorProvider = courseInteractorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public final CourseViewModel get() {
    // The three providers are read left to right on every call, so the arguments reach the
    // constructor in the same order they are declared.
    return newInstance(savedStateHandleProvider.get(), courseInteractorProvider.get(), analyticsTrackerProvider.get());
  }

  public static CourseViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider, Provider<GetCourseInteractor> courseInteractorProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new CourseViewModel_Factory(savedStateHandleProvider, courseInteractorProvider, analyticsTrackerProvider);
  }

  /**
   * Static, so a caller that already holds the three values can build the view model without
   * wrapping them in providers.
   */
  public static CourseViewModel newInstance(SavedStateHandle savedStateHandle, GetCourseInteractor courseInteractor, AnalyticsTracker analyticsTracker) {
    return new CourseViewModel(savedStateHandle, courseInteractor, analyticsTracker);
  }
}
