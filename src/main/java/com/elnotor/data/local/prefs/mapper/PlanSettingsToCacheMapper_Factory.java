package com.elnotor.data.local.prefs.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped, unqualified Dagger Factory: every get() call builds a new PlanSettingsToCacheMapper,
 * nothing shared.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlanSettingsToCacheMapper_Factory implements Factory<PlanSettingsToCacheMapper> {
    @Override
    public PlanSettingsToCacheMapper get() {
        return new PlanSettingsToCacheMapper();
    }

    public static final class InstanceHolder {}
}
