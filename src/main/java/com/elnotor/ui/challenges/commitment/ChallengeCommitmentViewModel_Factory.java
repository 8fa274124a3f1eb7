/*
 * Builds ChallengeCommitmentViewModel objects for Dagger from a SavedStateHandle, a
 * JoinChallengeInteractor and an AnalyticsTracker. The providers are stored at construction and
 * resolved only inside get(), which fetches one value from each and passes them, in the
 * constructor's order, to newInstance. Every get() call therefore constructs a new view model with
 * whatever the providers return at that moment.
 */
package com.elnotor.ui.challenges.commitment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import androidx.lifecycle.SavedStateHandle;
import com.elnotor.domain.interactors.workout.JoinChallengeInteractor;
import tech.torravel.fitapps_analytics.AnalyticsTracker;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ChallengeCommitmentViewModel_Factory implements Factory<ChallengeCommitmentViewModel> {
  /**
   * The SavedStateHandle provider is tied to the view model's own scope, so each view model gets
   * the handle of the screen it belongs to.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;
  private final Provider<JoinChallengeInteractor> joinChallengeInteractorProvider;
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public ChallengeCommitmentViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider, Provider<JoinChallengeInteractor> joinChallengeInteractorProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.joinChallengeInteractorProvider = joinChallengeInteractorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public final ChallengeCommitmentViewModel get() {
    // Argument order must match newInstance and the view model constructor: handle, interactor,
    // tracker.
    return newInstance(savedStateHandleProvider.get(), joinChallengeInteractorProvider.get(), analyticsTrackerProvider.get());
  }

  public static ChallengeCommitmentViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider, Provider<JoinChallengeInteractor> joinChallengeInteractorProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ChallengeCommitmentViewModel_Factory(savedStateHandleProvider, joinChallengeInteractorProvider, analyticsTrackerProvider);
  }

  /**
   * Direct construction path for callers that already hold all three dependencies.
   */
  public static ChallengeCommitmentViewModel newInstance(SavedStateHandle savedStateHandle, JoinChallengeInteractor joinChallengeInteractor, AnalyticsTracker analyticsTracker) {
    return new ChallengeCommitmentViewModel(savedStateHandle, joinChallengeInteractor, analyticsTracker);
  }
}
