/*
 * Supplies a Boolean for Dagger. get returns Boolean.TRUE on every call, with no inputs or state,
 * and the nested InstanceHolder holds nothing.
 */
package com.elnotor.ui.progress_section;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class ProgressSectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    public static final class InstanceHolder {
    }

    @Override
    public final Boolean get() {
        return Boolean.TRUE;
    }
}
