package com.elnotor.ui.progress_section;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class ProgressSectionViewModel_Factory implements Factory<ProgressSectionViewModel> {
    @Override
    public final ProgressSectionViewModel get() {
        throw null;
    }
}
