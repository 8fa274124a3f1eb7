package com.elnotor.ui.restrictions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory for RestrictionsAnalyticsTracker; the graph obtains instances through get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RestrictionsAnalyticsTracker_Factory implements Factory<RestrictionsAnalyticsTracker> {
    @Override
    public final RestrictionsAnalyticsTracker get() {
        throw null;
    }
}
