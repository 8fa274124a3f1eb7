/*
 * Groups two empty Dagger modules for WorkoutDetailsViewModel, with BindsModule installed in
 * ViewModelComponent and KeyModule in ActivityRetainedComponent. Neither module declares any
 * method.
 */
package com.elnotor.ui.progress_section.workout_details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = WorkoutDetailsViewModel.class)
public final class WorkoutDetailsViewModel_HiltModules {

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
    }
}
