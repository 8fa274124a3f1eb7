package com.elnotor.ui.plan.container;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PlanContainerViewModel_Factory implements Factory<PlanContainerViewModel> {

    @Override
    public final PlanContainerViewModel get() {
        throw null;
    }
}
