/*
 * Supplies a constant Boolean. get() takes no input, touches no state and returns the shared
 * Boolean.TRUE instance on every call. InstanceHolder is empty.
 */
package com.elnotor.ui.workout.complete;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WorkoutFeedbackViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    public static final class InstanceHolder {
    }

    @Override
    public final Boolean get() {
        return Boolean.TRUE;
    }
}
