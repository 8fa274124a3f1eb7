/*
 * Builds EdutainmentCardsViewModel instances from three injected dependencies: an interactor that
 * supplies the plan card's article flow, an interactor that records when an article was shown, and
 * an analytics tracker. The factory stores one provider for each dependency. get() reads all three
 * providers and hands the results to newInstance, which calls the view model constructor with them
 * in the same order. The static create method is the entry point that wraps the providers in a new
 * factory.
 */
package com.elnotor.ui.plan.day_plan.items.edutainment_cards;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import com.elnotor.domain.interactors.edutainment.GetPlanCardEdutainmentArticlesFlowInteractor;
import com.elnotor.domain.interactors.edutainment.SetArticleShownDateTimeIfPossibleInteractor;
import tech.torravel.fitapps_analytics.AnalyticsTracker;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EdutainmentCardsViewModel_Factory implements Factory<EdutainmentCardsViewModel> {
  /**
   * There is one provider for each constructor argument, and each is read only inside get(), not
   * when the factory is built.
   */
  private final Provider<GetPlanCardEdutainmentArticlesFlowInteractor> getPlanCardEdutainmentArticlesFlowInteractorProvider;
  private final Provider<SetArticleShownDateTimeIfPossibleInteractor> setArticleShownDateTimeIfPossibleInteractorProvider;
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public EdutainmentCardsViewModel_Factory(Provider<GetPlanCardEdutainmentArticlesFlowInteractor> getPlanCardEdutainmentArticlesFlowInteractorProvider, Provider<SetArticleShownDateTimeIfPossibleInteractor> setArticleShownDateTimeIfPossibleInteractorProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.getPlanCardEdutainmentArticlesFlowInteractorProvider = getPlanCardEdutainmentArticlesFlowInteractorProvider;
    this.setArticleShownDateTimeIfPossibleInteractorProvider = setArticleShownDateTimeIfPossibleInteractorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public final EdutainmentCardsViewModel get() {
    // The three get() calls run left to right, so the article-flow interactor is obtained first
    // and the analytics tracker last. If any provider fails, construction stops before the view
    // model exists.
    return newInstance(getPlanCardEdutainmentArticlesFlowInteractorProvider.get(), setArticleShownDateTimeIfPossibleInteractorProvider.get(), analyticsTrackerProvider.get());
  }

  public static EdutainmentCardsViewModel_Factory create(Provider<GetPlanCardEdutainmentArticlesFlowInteractor> getPlanCardEdutainmentArticlesFlowInteractorProvider, Provider<SetArticleShownDateTimeIfPossibleInteractor> setArticleShownDateTimeIfPossibleInteractorProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new EdutainmentCardsViewModel_Factory(getPlanCardEdutainmentArticlesFlowInteractorProvider, setArticleShownDateTimeIfPossibleInteractorProvider, analyticsTrackerProvider);
  }

  public static EdutainmentCardsViewModel newInstance(GetPlanCardEdutainmentArticlesFlowInteractor getPlanCardEdutainmentArticlesFlowInteractor, SetArticleShownDateTimeIfPossibleInteractor setArticleShownDateTimeIfPossibleInteractor, AnalyticsTracker analyticsTracker) {
    return new EdutainmentCardsViewModel(getPlanCardEdutainmentArticlesFlowInteractor, setArticleShownDateTimeIfPossibleInteractor, analyticsTracker);
  }
}
