package com.elnotor.ui.promotion;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory the graph uses when an ObserverShowingRetenoUnlock is requested.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ObserverShowingRetenoUnlock_Factory implements Factory<ObserverShowingRetenoUnlock> {
    @Override
    public final ObserverShowingRetenoUnlock get() {
        throw null;
    }
}
