/*
 * Dagger factory supplying the Boolean for ShareWorkoutViewModel's KeyModule; get() returns
 * Boolean.TRUE on every call, and InstanceHolder is empty.
 */
package com.elnotor.ui.share;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShareWorkoutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public final Boolean get() {
        return Boolean.TRUE;
    }

    public static final class InstanceHolder {
    }
}
