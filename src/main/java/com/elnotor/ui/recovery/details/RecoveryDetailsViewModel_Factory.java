package com.elnotor.ui.recovery.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory for RecoveryDetailsViewModel; the graph obtains instances through get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecoveryDetailsViewModel_Factory implements Factory<RecoveryDetailsViewModel> {
    @Override
    public final RecoveryDetailsViewModel get() {
        throw null;
    }
}
