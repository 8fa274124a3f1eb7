package com.elnotor.ui.workout.details;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Groups the two Hilt modules generated for ExerciseDetailsBViewModel. Both declare nothing.
 */
@OriginatingElement
public final class ExerciseDetailsBViewModel_HiltModules {
    @dagger.Module
    @InstallIn
    public abstract static class BindsModule {

    }

    @dagger.Module
    @InstallIn
    public static final class KeyModule {

    }
}
