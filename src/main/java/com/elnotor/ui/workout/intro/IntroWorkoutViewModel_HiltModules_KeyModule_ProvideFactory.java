/*
 * A Dagger factory that needs no inputs and returns Boolean.TRUE from every get call. Its nested
 * InstanceHolder class has no members.
 */
package com.elnotor.ui.workout.intro;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class IntroWorkoutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    public static final class InstanceHolder {

    }

    @Override
    public final Boolean get() {
        return Boolean.TRUE;
    }
}
