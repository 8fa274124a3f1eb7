/*
 * Dagger Factory for CoursesCardsViewModel. On each get() it takes a GetPlanCardCoursesInteractor
 * and an AnalyticsTracker from two providers and passes them to the constructor. create() only
 * stores the providers, while newInstance() builds a view model from values the caller already
 * holds, without touching any provider.
 */
package com.elnotor.ui.plan.day_plan.items.courses_card;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import com.elnotor.domain.interactors.courses.GetPlanCardCoursesInteractor;
import tech.torravel.fitapps_analytics.AnalyticsTracker;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoursesCardsViewModel_Factory implements Factory<CoursesCardsViewModel> {
  private final Provider<GetPlanCardCoursesInteractor> getPlanCardCoursesInteractorProvider;
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public CoursesCardsViewModel_Factory(Provider<GetPlanCardCoursesInteractor> getPlanCardCoursesInteractorProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.getPlanCardCoursesInteractorProvider = getPlanCardCoursesInteractorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public final CoursesCardsViewModel get() {
    // The providers are read in constructor-argument order, and a new view model is built on every
    // call rather than cached.
    return newInstance(getPlanCardCoursesInteractorProvider.get(), analyticsTrackerProvider.get());
  }

  public static CoursesCardsViewModel_Factory create(Provider<GetPlanCardCoursesInteractor> getPlanCardCoursesInteractorProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new CoursesCardsViewModel_Factory(getPlanCardCoursesInteractorProvider, analyticsTrackerProvider);
  }

  /**
   * Needs no factory instance: both arguments go straight to the constructor unchanged.
   */
  public static CoursesCardsViewModel newInstance(GetPlanCardCoursesInteractor getPlanCardCoursesInteractor, AnalyticsTracker analyticsTracker) {
    return new CoursesCardsViewModel(getPlanCardCoursesInteractor, analyticsTracker);
  }
}
