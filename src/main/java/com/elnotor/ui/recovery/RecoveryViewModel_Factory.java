/*
 * Dagger factory that builds a RecoveryViewModel from four providers: an analytics tracker and
 * three workout interactors. get() pulls one value from each provider and passes them to
 * newInstance, which calls the RecoveryViewModel constructor directly; create() is the static way
 * to build the factory itself.
 */
package com.elnotor.ui.recovery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import com.elnotor.domain.interactors.workout.GetUserWorkloadInteractor;
import com.elnotor.domain.interactors.workout.SetRecoveryIntroWasOpenedInteractor;
import com.elnotor.domain.interactors.workout.WasOpenedRecoveryIntroInteractor;
import tech.torravel.fitapps_analytics.AnalyticsTracker;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecoveryViewModel_Factory implements Factory<RecoveryViewModel> {
    /**
     * Providers are stored rather than their values, so nothing is resolved until get() runs.
     */
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;
    private final Provider<SetRecoveryIntroWasOpenedInteractor> setRecoveryIntroWasOpenedInteractorProvider;
    private final Provider<WasOpenedRecoveryIntroInteractor> wasOpenedRecoveryIntroInteractorProvider;
    private final Provider<GetUserWorkloadInteractor> getUserWorkloadInteractorProvider;

    public RecoveryViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<SetRecoveryIntroWasOpenedInteractor> setRecoveryIntroWasOpenedInteractorProvider, Provider<WasOpenedRecoveryIntroInteractor> wasOpenedRecoveryIntroInteractorProvider, Provider<GetUserWorkloadInteractor> getUserWorkloadInteractorProvider) {
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.setRecoveryIntroWasOpenedInteractorProvider = setRecoveryIntroWasOpenedInteractorProvider;
        this.wasOpenedRecoveryIntroInteractorProvider = wasOpenedRecoveryIntroInteractorProvider;
        this.getUserWorkloadInteractorProvider = getUserWorkloadInteractorProvider;
    }

    @Override
    public final RecoveryViewModel get() {
        // Every call asks each provider again and returns a new RecoveryViewModel; whether the
        // dependencies are shared between view models depends on how each provider is scoped.
        return newInstance(analyticsTrackerProvider.get(), setRecoveryIntroWasOpenedInteractorProvider.get(), wasOpenedRecoveryIntroInteractorProvider.get(), getUserWorkloadInteractorProvider.get());
    }

    /**
     * Same as the constructor; the four providers have distinct types, so passing them in the
     * wrong order would not compile.
     */
    public static RecoveryViewModel_Factory create(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<SetRecoveryIntroWasOpenedInteractor> setRecoveryIntroWasOpenedInteractorProvider, Provider<WasOpenedRecoveryIntroInteractor> wasOpenedRecoveryIntroInteractorProvider, Provider<GetUserWorkloadInteractor> getUserWorkloadInteractorProvider) {
        return new RecoveryViewModel_Factory(analyticsTrackerProvider, setRecoveryIntroWasOpenedInteractorProvider, wasOpenedRecoveryIntroInteractorProvider, getUserWorkloadInteractorProvider);
    }

    /**
     * Lets callers that already hold the four dependencies build the view model without providers;
     * get() goes through it too.
     */
    public static RecoveryViewModel newInstance(AnalyticsTracker analyticsTracker, SetRecoveryIntroWasOpenedInteractor setRecoveryIntroWasOpenedInteractor, WasOpenedRecoveryIntroInteractor wasOpenedRecoveryIntroInteractor, GetUserWorkloadInteractor getUserWorkloadInteractor) {
        return new RecoveryViewModel(analyticsTracker, setRecoveryIntroWasOpenedInteractor, wasOpenedRecoveryIntroInteractor, getUserWorkloadInteractor);
    }
}
