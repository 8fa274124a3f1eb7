/*
 * Builds WeeklyRecapAnalyticsTracker instances for Dagger. Each get call asks the stored provider
 * for an AnalyticsTracker and passes it to newInstance, so every call constructs a new tracker.
 */
package com.elnotor.ui.progress_section.weekly_recap;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import tech.torravel.fitapps_analytics.AnalyticsTracker;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WeeklyRecapAnalyticsTracker_Factory implements Factory<WeeklyRecapAnalyticsTracker> {
    /**
     * Queried once per get call; the result is never cached here.
     */
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;

    public WeeklyRecapAnalyticsTracker_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    @Override
    public final WeeklyRecapAnalyticsTracker get() {
        return newInstance(analyticsTrackerProvider.get());
    }

    /**
     * create wraps a provider for later use, while newInstance builds directly from an
     * AnalyticsTracker already in hand.
     */
    public static WeeklyRecapAnalyticsTracker_Factory create(Provider<AnalyticsTracker> analyticsTrackerProvider) {
        return new WeeklyRecapAnalyticsTracker_Factory(analyticsTrackerProvider);
    }

    public static WeeklyRecapAnalyticsTracker newInstance(AnalyticsTracker analyticsTracker) {
        return new WeeklyRecapAnalyticsTracker(analyticsTracker);
    }
}
