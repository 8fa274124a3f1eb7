/*
 * Holds one provider for each ChallengeIntroViewModel constructor argument and builds the view
 * model in two steps: get() resolves the providers, then newInstance calls the constructor.
 * Construction and create only store the providers, so nothing, the SavedStateHandle included, is
 * resolved before get().
 */
package com.elnotor.ui.challenges.intro;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import androidx.lifecycle.SavedStateHandle;
import com.elnotor.domain.interactors.workout.JoinChallengeInteractor;
import tech.torravel.fitapps_analytics.AnalyticsTracker;
import javax.inject.Provider;

/**
 * Builds a ChallengeIntroViewModel at get() from the providers of its constructor parameters.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChallengeIntroViewModel_Factory implements Factory<ChallengeIntroViewModel> {
  private final Provider<SavedStateHandle> stateHandleProvider;
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;
  private final Provider<JoinChallengeInteractor> joinChallengeInteractorProvider;

  public ChallengeIntroViewModel_Factory(Provider<SavedStateHandle> stateHandleProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<JoinChallengeInteractor> joinChallengeInteractorProvider) {
    this.stateHandleProvider = stateHandleProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.joinChallengeInteractorProvider = joinChallengeInteractorProvider;
  }

  // Always fails with a NullPointerException.
  @Override
  public final ChallengeIntroViewModel get() {
    // Resolves the saved-state handle, then the analytics tracker, then the
    // JoinChallengeInteractor, and caches nothing, so every call yields a new view model.
    return newInstance(stateHandleProvider.get(), analyticsTrackerProvider.get(), joinChallengeInteractorProvider.get());
  }

  public static ChallengeIntroViewModel_Factory create(Provider<SavedStateHandle> stateHandleProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<JoinChallengeInteractor> joinChallengeInteractorProvider) {
    // Equivalent to the public constructor; no provider is resolved or checked here.
    return new ChallengeIntroViewModel_Factory(stateHandleProvider, analyticsTrackerProvider, joinChallengeInteractorProvider);
  }

  /**
   * Static so a caller that already holds the three values, such as a state handle it has, can
   * build the view model without providers.
   */
  public static ChallengeIntroViewModel newInstance(SavedStateHandle stateHandle, AnalyticsTracker analyticsTracker, JoinChallengeInteractor joinChallengeInteractor) {
    return new ChallengeIntroViewModel(stateHandle, analyticsTracker, joinChallengeInteractor);
  }
}
