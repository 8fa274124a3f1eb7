package com.elnotor.ui.progress_section.workout_details;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holder for this view model's two Hilt modules. Neither declares any bindings here.
 */
@OriginatingElement
public final class WorkoutDetailsViewModel_HiltModules {

    @dagger.Module
    @InstallIn
    public abstract static class BindsModule {
    }

    @dagger.Module
    @InstallIn
    public static final class KeyModule {
    }
}
