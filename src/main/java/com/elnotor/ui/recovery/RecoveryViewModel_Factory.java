package com.elnotor.ui.recovery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory for RecoveryViewModel; the graph obtains instances through get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecoveryViewModel_Factory implements Factory<RecoveryViewModel> {
    @Override
    public final RecoveryViewModel get() {
        throw null;
    }
}
