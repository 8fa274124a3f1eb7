/*
 * Dagger factory for RestrictionsAnalyticsTracker, which is built from an AnalyticsTracker and a
 * GetUserInteractor; get() resolves both providers and passes the values, in that order, to
 * newInstance.
 */
package com.elnotor.ui.restrictions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import com.elnotor.domain.interactors.user.GetUserInteractor;
import tech.torravel.fitapps_analytics.AnalyticsTracker;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RestrictionsAnalyticsTracker_Factory implements Factory<RestrictionsAnalyticsTracker> {
    /**
     * Providers are kept so nothing is resolved until get().
     */
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;
    private final Provider<GetUserInteractor> getUserInteractorProvider;

    public RestrictionsAnalyticsTracker_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<GetUserInteractor> getUserInteractorProvider) {
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.getUserInteractorProvider = getUserInteractorProvider;
    }

    @Override
    public final RestrictionsAnalyticsTracker get() {
        // Each call resolves the providers afresh and creates a new tracker; any sharing comes
        // from how the providers themselves are scoped.
        return newInstance(analyticsTrackerProvider.get(), getUserInteractorProvider.get());
    }

    public static RestrictionsAnalyticsTracker_Factory create(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<GetUserInteractor> getUserInteractorProvider) {
        return new RestrictionsAnalyticsTracker_Factory(analyticsTrackerProvider, getUserInteractorProvider);
    }

    /**
     * Takes the two dependencies directly, in the constructor's order; get() delegates here.
     */
    public static RestrictionsAnalyticsTracker newInstance(AnalyticsTracker analyticsTracker, GetUserInteractor getUserInteractor) {
        return new RestrictionsAnalyticsTracker(analyticsTracker, getUserInteractor);
    }
}
