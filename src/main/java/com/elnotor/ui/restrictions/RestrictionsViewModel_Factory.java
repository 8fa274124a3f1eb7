package com.elnotor.ui.restrictions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory for RestrictionsViewModel; the graph obtains instances through get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RestrictionsViewModel_Factory implements Factory<RestrictionsViewModel> {
    @Override
    public final RestrictionsViewModel get() {
        throw null;
    }
}
