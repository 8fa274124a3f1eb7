/*
 * Builds ChallengeCompletedViewModel from four providers. The constructor or create() stores them.
 * Each get() call pulls one value from each provider, in parameter order, and passes the values
 * through newInstance to the view-model constructor. No built instance is kept, so every get()
 * returns a new view model.
 */
package com.elnotor.ui.workout.complete.challenge;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import androidx.lifecycle.SavedStateHandle;
import com.elnotor.domain.interactors.edutainment.TrySyncPlanCardEdutainmentArticlesInteractor;
import com.elnotor.domain.interactors.workout.IsChallengesEnabledInteractor;
import tech.torravel.fitapps_analytics.AnalyticsTracker;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ChallengeCompletedViewModel_Factory implements Factory<ChallengeCompletedViewModel> {
    private final Provider<SavedStateHandle> stateHandleProvider;
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;
    private final Provider<IsChallengesEnabledInteractor> isChallengesEnabledInteractorProvider;
    /**
     * The field name drops the Try prefix of its type. It is still the fourth and last constructor
     * argument.
     */
    private final Provider<TrySyncPlanCardEdutainmentArticlesInteractor> syncPlanCardEdutainmentArticlesInteractorProvider;

    /**
     * Stores the providers unchecked. None of them is called until get().
     */
    public ChallengeCompletedViewModel_Factory(Provider<SavedStateHandle> stateHandleProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<IsChallengesEnabledInteractor> isChallengesEnabledInteractorProvider, Provider<TrySyncPlanCardEdutainmentArticlesInteractor> syncPlanCardEdutainmentArticlesInteractorProvider) {
        this.stateHandleProvider = stateHandleProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.isChallengesEnabledInteractorProvider = isChallengesEnabledInteractorProvider;
        this.syncPlanCardEdutainmentArticlesInteractorProvider = syncPlanCardEdutainmentArticlesInteractorProvider;
    }

    @Override
    public final ChallengeCompletedViewModel get() {
        // Each provider's get() runs once per call, left to right. An exception from any provider
        // ends the call before the view model is built, and null values pass through unchanged.
        return newInstance(stateHandleProvider.get(), analyticsTrackerProvider.get(), isChallengesEnabledInteractorProvider.get(), syncPlanCardEdutainmentArticlesInteractorProvider.get());
    }

    /**
     * Takes the same parameters in the same order as the constructor and adds no caching, so each
     * call makes a new factory.
     */
    public static ChallengeCompletedViewModel_Factory create(Provider<SavedStateHandle> stateHandleProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<IsChallengesEnabledInteractor> isChallengesEnabledInteractorProvider, Provider<TrySyncPlanCardEdutainmentArticlesInteractor> syncPlanCardEdutainmentArticlesInteractorProvider) {
        return new ChallengeCompletedViewModel_Factory(stateHandleProvider, analyticsTrackerProvider, isChallengesEnabledInteractorProvider, syncPlanCardEdutainmentArticlesInteractorProvider);
    }

    public static ChallengeCompletedViewModel newInstance(SavedStateHandle stateHandle, AnalyticsTracker analyticsTracker, IsChallengesEnabledInteractor isChallengesEnabledInteractor, TrySyncPlanCardEdutainmentArticlesInteractor syncPlanCardEdutainmentArticlesInteractor) {
        // The four parameter types all differ, so reordering the view-model constructor breaks
        // compilation here rather than swapping arguments.
        return new ChallengeCompletedViewModel(stateHandle, analyticsTracker, isChallengesEnabledInteractor, syncPlanCardEdutainmentArticlesInteractor);
    }
}
