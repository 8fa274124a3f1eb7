/*
 * Holds one provider for each ChallengesViewModel constructor argument and builds the view model
 * in two steps: get() resolves the providers, then newInstance calls the constructor. The public
 * constructor and create only store the providers, so no dependency is resolved until get() runs.
 */
package com.elnotor.ui.challenges;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import com.elnotor.domain.interactors.user.GetUserInteractor;
import com.elnotor.domain.interactors.workout.GetChallengesInfoFlowInteractor;
import tech.torravel.fitapps_analytics.AnalyticsTracker;
import javax.inject.Provider;

/**
 * Builds a ChallengesViewModel at get() from the providers of its constructor parameters.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChallengesViewModel_Factory implements Factory<ChallengesViewModel> {
  private final Provider<GetChallengesInfoFlowInteractor> getChallengesInfoFlowInteractorProvider;
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;
  private final Provider<GetUserInteractor> getUserInteractorProvider;

  public ChallengesViewModel_Factory(Provider<GetChallengesInfoFlowInteractor> getChallengesInfoFlowInteractorProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<GetUserInteractor> getUserInteractorProvider) {
    this.getChallengesInfoFlowInteractorProvider = getChallengesInfoFlowInteractorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.getUserInteractorProvider = getUserInteractorProvider;
  }

  // Always fails with a NullPointerException.
  @Override
  public final ChallengesViewModel get() {
    // Resolves the providers in constructor-argument order: challenge info interactor, then
    // analytics tracker, then user interactor. It keeps nothing, so each call returns a new view
    // model.
    return newInstance(getChallengesInfoFlowInteractorProvider.get(), analyticsTrackerProvider.get(), getUserInteractorProvider.get());
  }

  public static ChallengesViewModel_Factory create(Provider<GetChallengesInfoFlowInteractor> getChallengesInfoFlowInteractorProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<GetUserInteractor> getUserInteractorProvider) {
    // Same effect as calling the constructor; the providers are not checked for null here.
    return new ChallengesViewModel_Factory(getChallengesInfoFlowInteractorProvider, analyticsTrackerProvider, getUserInteractorProvider);
  }

  /**
   * Static so a caller that already holds the three values can build the view model without any
   * provider.
   */
  public static ChallengesViewModel newInstance(GetChallengesInfoFlowInteractor getChallengesInfoFlowInteractor, AnalyticsTracker analyticsTracker, GetUserInteractor getUserInteractor) {
    return new ChallengesViewModel(getChallengesInfoFlowInteractor, analyticsTracker, getUserInteractor);
  }
}
