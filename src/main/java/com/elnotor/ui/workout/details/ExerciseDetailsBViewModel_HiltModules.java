/*
 * Declares two empty Dagger modules for ExerciseDetailsBViewModel, one installed in
 * ViewModelComponent and one in ActivityRetainedComponent. With no methods, they contribute no
 * bindings to either component.
 */
package com.elnotor.ui.workout.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = ExerciseDetailsBViewModel.class)
public final class ExerciseDetailsBViewModel_HiltModules {
    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {

    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {

    }
}
