/*
 * Dagger factory of Boolean whose get() returns Boolean.TRUE on every call, with no inputs and no
 * state, so every caller receives the same constant instance.
 */
package com.elnotor.ui.onboarding.occasion_result;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class OccasionResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    @Override
    public final Boolean get() {
        return Boolean.TRUE;
    }

    public static final class InstanceHolder {
    }
}
