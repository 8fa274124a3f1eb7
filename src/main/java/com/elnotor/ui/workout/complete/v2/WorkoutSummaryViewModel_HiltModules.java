/*
 * Declares two empty Dagger modules for WorkoutSummaryViewModel, one installed in
 * ViewModelComponent and one in ActivityRetainedComponent. With no methods, they contribute no
 * bindings to either component.
 */
package com.elnotor.ui.workout.complete.v2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = WorkoutSummaryViewModel.class)
public final class WorkoutSummaryViewModel_HiltModules {
    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {

    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {

    }
}
