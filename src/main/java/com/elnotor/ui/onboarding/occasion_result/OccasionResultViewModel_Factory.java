/*
 * Dagger factory that builds OccasionResultViewModel through its no-argument constructor,
 * returning a new instance on every get() and holding no state or dependencies.
 */
package com.elnotor.ui.onboarding.occasion_result;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OccasionResultViewModel_Factory implements Factory<OccasionResultViewModel> {

    public static final class InstanceHolder {
    }

    @Override
    public final OccasionResultViewModel get() {
        return new OccasionResultViewModel();
    }
}
