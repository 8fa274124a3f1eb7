/*
 * Dagger factory for a constant Boolean binding; the nested InstanceHolder is empty.
 */
package com.elnotor.ui.restrictions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RestrictionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public final Boolean get() {
        // Boolean.TRUE is cached, so every call returns one object.
        return Boolean.TRUE;
    }

    public static final class InstanceHolder {
    }
}
