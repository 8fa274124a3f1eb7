package com.elnotor.ui.plan.day_plan.items.obchecklist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObCheckListViewHolderViewModel_Factory implements Factory<ObCheckListViewHolderViewModel> {
    @Override
    public final ObCheckListViewHolderViewModel get() {
        throw null;
    }
}
