package com.elnotor.ui.workout.complete;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WorkoutFeedbackViewModel_Factory implements Factory<WorkoutFeedbackViewModel> {
    /**
     * Implements Dagger's Factory for WorkoutFeedbackViewModel in this package.
     */
    @Override
    public final WorkoutFeedbackViewModel get() {
        throw null;
    }
}
