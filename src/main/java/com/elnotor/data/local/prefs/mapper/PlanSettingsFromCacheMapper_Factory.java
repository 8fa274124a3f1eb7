package com.elnotor.data.local.prefs.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped, unqualified Dagger Factory: every get() call hands out the one PlanSettingsFromCacheMapper
 * object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlanSettingsFromCacheMapper_Factory implements Factory<PlanSettingsFromCacheMapper> {
    @Override
    public PlanSettingsFromCacheMapper get() {
        return PlanSettingsFromCacheMapper.INSTANCE;
    }

    public static final class InstanceHolder {}
}
