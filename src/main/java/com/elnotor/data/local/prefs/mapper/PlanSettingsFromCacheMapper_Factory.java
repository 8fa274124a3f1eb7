package com.elnotor.data.local.prefs.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped, unqualified Dagger Factory: every get() call builds a new PlanSettingsFromCacheMapper,
 * nothing shared.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlanSettingsFromCacheMapper_Factory implements Factory<PlanSettingsFromCacheMapper> {
    @Override
    public PlanSettingsFromCacheMapper get() {
        return new PlanSettingsFromCacheMapper();
    }

    public static final class InstanceHolder {}
}
