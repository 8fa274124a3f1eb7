/*
 * Builds ExtrasViewModel instances for dependency injection. The constructor only stores seven
 * providers. Each get() call asks every provider for a value and passes the values to newInstance,
 * which calls the view model constructor directly. create is a static wrapper around the
 * constructor. No instance is cached here, so every get() produces a new view model.
 */
package com.elnotor.ui.extras;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import androidx.lifecycle.SavedStateHandle;
import com.elnotor.domain.interactors.user.GetUserFlowInteractor;
import com.elnotor.domain.interactors.user.GetUserInteractor;
import com.elnotor.domain.interactors.workout.GetChallengesInfoFlowInteractor;
import com.elnotor.domain.interactors.workout.extras.GetPendingChallengeInteractor;
import com.elnotor.domain.interactors.workout.extras.SetPendingChallengeInteractor;
import tech.torravel.fitapps_analytics.AnalyticsTracker;
import javax.inject.Provider;

/**
 * Carries no scope or qualifier metadata; holds a provider for each constructor parameter.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExtrasViewModel_Factory implements Factory<ExtrasViewModel> {
  /**
   * The factory keeps providers rather than resolved values, so dependencies are looked up only
   * when get() runs and not when the factory is built.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;
  private final Provider<GetChallengesInfoFlowInteractor> getChallengesInfoFlowInteractorProvider;
  private final Provider<GetUserInteractor> getUserInteractorProvider;
  private final Provider<GetUserFlowInteractor> getUserFlowInteractorProvider;
  private final Provider<SavedStateHandle> stateHandleProvider;
  private final Provider<GetPendingChallengeInteractor> getPendingChallengeInteractorProvider;
  private final Provider<SetPendingChallengeInteractor> setPendingChallengeInteractorProvider;

  /**
   * Stores the providers without calling any of them. Building a factory therefore resolves
   * nothing, and a provider that would fail only fails later, inside get().
   */
  public ExtrasViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<GetChallengesInfoFlowInteractor> getChallengesInfoFlowInteractorProvider, Provider<GetUserInteractor> getUserInteractorProvider, Provider<GetUserFlowInteractor> getUserFlowInteractorProvider, Provider<SavedStateHandle> stateHandleProvider, Provider<GetPendingChallengeInteractor> getPendingChallengeInteractorProvider, Provider<SetPendingChallengeInteractor> setPendingChallengeInteractorProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.getChallengesInfoFlowInteractorProvider = getChallengesInfoFlowInteractorProvider;
    this.getUserInteractorProvider = getUserInteractorProvider;
    this.getUserFlowInteractorProvider = getUserFlowInteractorProvider;
    this.stateHandleProvider = stateHandleProvider;
    this.getPendingChallengeInteractorProvider = getPendingChallengeInteractorProvider;
    this.setPendingChallengeInteractorProvider = setPendingChallengeInteractorProvider;
  }

  @Override
  public final ExtrasViewModel get() {
    // Each provider is called once per get(), left to right, so one get() resolves seven values.
    // Their order matches the newInstance signature: tracker, challenges flow, user, user flow,
    // state handle, then the pending-challenge getter and setter.
    return newInstance(analyticsTrackerProvider.get(), getChallengesInfoFlowInteractorProvider.get(), getUserInteractorProvider.get(), getUserFlowInteractorProvider.get(), stateHandleProvider.get(), getPendingChallengeInteractorProvider.get(), setPendingChallengeInteractorProvider.get());
  }

  /**
   * Static creator that does exactly what the constructor does. It takes the same seven providers
   * in the same order.
   */
  public static ExtrasViewModel_Factory create(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<GetChallengesInfoFlowInteractor> getChallengesInfoFlowInteractorProvider, Provider<GetUserInteractor> getUserInteractorProvider, Provider<GetUserFlowInteractor> getUserFlowInteractorProvider, Provider<SavedStateHandle> stateHandleProvider, Provider<GetPendingChallengeInteractor> getPendingChallengeInteractorProvider, Provider<SetPendingChallengeInteractor> setPendingChallengeInteractorProvider) {
    return new ExtrasViewModel_Factory(analyticsTrackerProvider, getChallengesInfoFlowInteractorProvider, getUserInteractorProvider, getUserFlowInteractorProvider, stateHandleProvider, getPendingChallengeInteractorProvider, setPendingChallengeInteractorProvider);
  }

  /**
   * Takes dependencies that are already resolved and skips the providers entirely. The argument
   * order must match the ExtrasViewModel constructor.
   */
  public static ExtrasViewModel newInstance(AnalyticsTracker analyticsTracker, GetChallengesInfoFlowInteractor getChallengesInfoFlowInteractor, GetUserInteractor getUserInteractor, GetUserFlowInteractor getUserFlowInteractor, SavedStateHandle stateHandle, GetPendingChallengeInteractor getPendingChallengeInteractor, SetPendingChallengeInteractor setPendingChallengeInteractor) {
    return new ExtrasViewModel(analyticsTracker, getChallengesInfoFlowInteractor, getUserInteractor, getUserFlowInteractor, stateHandle, getPendingChallengeInteractor, setPendingChallengeInteractor);
  }
}
