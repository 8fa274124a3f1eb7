/*
 * Dagger factory for EdutainmentArticlesViewModel that combines one value known only at call time,
 * an EdutainmentType, with three injected dependencies. It stores providers for the daily-tips
 * articles interactor, the plan-card articles interactor and the analytics tracker. get(type)
 * reads all three and passes them after the type to newInstance. Because its get needs an
 * argument, it does not implement Factory<T> as CourseViewModel_Factory does.
 */
package com.elnotor.ui.edutainment.daily_tips;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import com.elnotor.domain.interactors.edutainment.GetDailyTipsEdutainmentArticlesFlowInteractor;
import com.elnotor.domain.interactors.edutainment.GetPlanCardEdutainmentArticlesFlowInteractor;
import com.elnotor.domain.model.edutainment.EdutainmentType;
import tech.torravel.fitapps_analytics.AnalyticsTracker;
import javax.inject.Provider;

/**
 * Builds the view model from the assisted type; EdutainmentArticlesViewModel.Factory is implemented
 * by EdutainmentArticlesViewModel_Factory_Impl, which calls get(type).
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EdutainmentArticlesViewModel_Factory {
  /**
   * Both interactor providers are read on every get, whatever type is given; nothing in this class
   * uses the type to choose between them.
   */
  private final Provider<GetDailyTipsEdutainmentArticlesFlowInteractor> getDailyTipsEdutainmentArticlesFlowInteractorProvider;
  private final Provider<GetPlanCardEdutainmentArticlesFlowInteractor> getPlanCardEdutainmentArticlesFlowInteractorProvider;
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public EdutainmentArticlesViewModel_Factory(Provider<GetDailyTipsEdutainmentArticlesFlowInteractor> getDailyTipsEdutainmentArticlesFlowInteractorProvider, Provider<GetPlanCardEdutainmentArticlesFlowInteractor> getPlanCardEdutainmentArticlesFlowInteractorProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.getDailyTipsEdutainmentArticlesFlowInteractorProvider = getDailyTipsEdutainmentArticlesFlowInteractorProvider;
    this.getPlanCardEdutainmentArticlesFlowInteractorProvider = getPlanCardEdutainmentArticlesFlowInteractorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * Builds a new view model on each call; the type is passed through unchecked, so a null type
   * reaches the view model constructor as it is.
   */
  public EdutainmentArticlesViewModel get(EdutainmentType type) {
    return newInstance(type, getDailyTipsEdutainmentArticlesFlowInteractorProvider.get(), getPlanCardEdutainmentArticlesFlowInteractorProvider.get(), analyticsTrackerProvider.get());
  }

  /**
   * Does the same as the constructor, as a static entry point for generated code.
   */
  public static EdutainmentArticlesViewModel_Factory create(Provider<GetDailyTipsEdutainmentArticlesFlowInteractor> getDailyTipsEdutainmentArticlesFlowInteractorProvider, Provider<GetPlanCardEdutainmentArticlesFlowInteractor> getPlanCardEdutainmentArticlesFlowInteractorProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new EdutainmentArticlesViewModel_Factory(getDailyTipsEdutainmentArticlesFlowInteractorProvider, getPlanCardEdutainmentArticlesFlowInteractorProvider, analyticsTrackerProvider);
  }

  /**
   * Parameter order is type, daily-tips interactor, plan-card interactor, tracker, matching the
   * view model constructor.
   */
  public static EdutainmentArticlesViewModel newInstance(EdutainmentType type, GetDailyTipsEdutainmentArticlesFlowInteractor getDailyTipsEdutainmentArticlesFlowInteractor, GetPlanCardEdutainmentArticlesFlowInteractor getPlanCardEdutainmentArticlesFlowInteractor, AnalyticsTracker analyticsTracker) {
    return new EdutainmentArticlesViewModel(type, getDailyTipsEdutainmentArticlesFlowInteractor, getPlanCardEdutainmentArticlesFlowInteractor, analyticsTracker);
  }
}
