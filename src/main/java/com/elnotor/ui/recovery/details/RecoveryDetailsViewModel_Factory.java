/*
 * Dagger factory that builds a RecoveryDetailsViewModel from an analytics tracker and a
 * user-recovery interactor, resolving both providers in get() and handing the values to
 * newInstance.
 */
package com.elnotor.ui.recovery.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import com.elnotor.domain.interactors.user.GetUserRecoveryInteractor;
import tech.torravel.fitapps_analytics.AnalyticsTracker;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecoveryDetailsViewModel_Factory implements Factory<RecoveryDetailsViewModel> {
    /**
     * Only providers are held, so creating the factory resolves nothing.
     */
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;
    private final Provider<GetUserRecoveryInteractor> getUserRecoveryInteractorProvider;

    public RecoveryDetailsViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<GetUserRecoveryInteractor> getUserRecoveryInteractorProvider) {
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.getUserRecoveryInteractorProvider = getUserRecoveryInteractorProvider;
    }

    @Override
    public final RecoveryDetailsViewModel get() {
        // Resolves both providers on every call, so each get() yields a new view model instance.
        return newInstance(analyticsTrackerProvider.get(), getUserRecoveryInteractorProvider.get());
    }

    /**
     * Static counterpart of the constructor.
     */
    public static RecoveryDetailsViewModel_Factory create(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<GetUserRecoveryInteractor> getUserRecoveryInteractorProvider) {
        return new RecoveryDetailsViewModel_Factory(analyticsTrackerProvider, getUserRecoveryInteractorProvider);
    }

    /**
     * Direct constructor call for callers that hold the two dependencies; get() routes through it.
     */
    public static RecoveryDetailsViewModel newInstance(AnalyticsTracker analyticsTracker, GetUserRecoveryInteractor getUserRecoveryInteractor) {
        return new RecoveryDetailsViewModel(analyticsTracker, getUserRecoveryInteractor);
    }
}
