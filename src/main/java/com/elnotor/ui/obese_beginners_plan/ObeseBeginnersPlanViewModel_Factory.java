/*
 * Dagger factory type for ObeseBeginnersPlanViewModel that holds no providers and takes no
 * constructor arguments.
 */
package com.elnotor.ui.obese_beginners_plan;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ObeseBeginnersPlanViewModel_Factory implements Factory<ObeseBeginnersPlanViewModel> {
    @Override
    public final ObeseBeginnersPlanViewModel get() {
        throw null;
    }
}
