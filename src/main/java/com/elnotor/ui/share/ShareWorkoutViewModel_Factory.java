package com.elnotor.ui.share;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShareWorkoutViewModel_Factory implements Factory<ShareWorkoutViewModel> {
    @Override
    public final ShareWorkoutViewModel get() {
        throw null;
    }
}
