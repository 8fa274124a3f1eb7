package com.elnotor.ui.workout.builder;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger calls this injector for WorkoutBuilderFragment; it must match the fragment's injected
 * fields.
 */
@QualifierMetadata
@DaggerGenerated
public final class WorkoutBuilderFragment_MembersInjector implements MembersInjector<WorkoutBuilderFragment> {

    // The fragment declares no injected members, so there is nothing to inject.
    @Override
    public void injectMembers(WorkoutBuilderFragment workoutBuilderFragment) {
    }
}
