package com.elnotor.ui.workout.complete.v2;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Groups the two Hilt modules generated for WorkoutSummaryViewModel. Both declare nothing.
 */
@OriginatingElement
public final class WorkoutSummaryViewModel_HiltModules {
    @dagger.Module
    @InstallIn
    public abstract static class BindsModule {

    }

    @dagger.Module
    @InstallIn
    public static final class KeyModule {

    }
}
