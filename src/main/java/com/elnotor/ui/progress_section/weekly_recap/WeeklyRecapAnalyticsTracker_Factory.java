package com.elnotor.ui.progress_section.weekly_recap;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory registered for WeeklyRecapAnalyticsTracker. The graph calls get() for each
 * request.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WeeklyRecapAnalyticsTracker_Factory implements Factory<WeeklyRecapAnalyticsTracker> {
    @Override
    public final WeeklyRecapAnalyticsTracker get() {
        throw null;
    }
}
