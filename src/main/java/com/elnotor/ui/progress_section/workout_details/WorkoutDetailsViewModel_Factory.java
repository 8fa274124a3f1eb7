package com.elnotor.ui.progress_section.workout_details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory the graph uses when a WorkoutDetailsViewModel is requested.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WorkoutDetailsViewModel_Factory implements Factory<WorkoutDetailsViewModel> {
    @Override
    public final WorkoutDetailsViewModel get() {
        throw null;
    }
}
