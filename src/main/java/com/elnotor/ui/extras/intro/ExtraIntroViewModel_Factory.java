/*
 * Produces ExtraIntroViewModel instances from three providers. get() resolves the state handle,
 * the analytics tracker and the join-challenge interactor, in that order, and passes them to
 * newInstance, which calls the constructor. create wraps the constructor. Nothing is cached, so
 * each get() builds a new view model.
 */
package com.elnotor.ui.extras.intro;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import androidx.lifecycle.SavedStateHandle;
import com.elnotor.domain.interactors.workout.JoinChallengeInteractor;
import tech.torravel.fitapps_analytics.AnalyticsTracker;
import javax.inject.Provider;

/**
 * Carries no scope or qualifier metadata; holds a provider for each constructor parameter.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExtraIntroViewModel_Factory implements Factory<ExtraIntroViewModel> {
  /**
   * These providers stay unresolved until get() runs, so constructing the factory causes no
   * lookups.
   */
  private final Provider<SavedStateHandle> stateHandleProvider;
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;
  private final Provider<JoinChallengeInteractor> joinChallengeInteractorProvider;

  public ExtraIntroViewModel_Factory(Provider<SavedStateHandle> stateHandleProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<JoinChallengeInteractor> joinChallengeInteractorProvider) {
    this.stateHandleProvider = stateHandleProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.joinChallengeInteractorProvider = joinChallengeInteractorProvider;
  }

  @Override
  public final ExtraIntroViewModel get() {
    // Each of the three providers is called once per get() call.
    return newInstance(stateHandleProvider.get(), analyticsTrackerProvider.get(), joinChallengeInteractorProvider.get());
  }

  public static ExtraIntroViewModel_Factory create(Provider<SavedStateHandle> stateHandleProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<JoinChallengeInteractor> joinChallengeInteractorProvider) {
    return new ExtraIntroViewModel_Factory(stateHandleProvider, analyticsTrackerProvider, joinChallengeInteractorProvider);
  }

  /**
   * Takes dependencies that are already resolved and skips the providers. The order must match the
   * ExtraIntroViewModel constructor: state handle, tracker, interactor.
   */
  public static ExtraIntroViewModel newInstance(SavedStateHandle stateHandle, AnalyticsTracker analyticsTracker, JoinChallengeInteractor joinChallengeInteractor) {
    return new ExtraIntroViewModel(stateHandle, analyticsTracker, joinChallengeInteractor);
  }
}
