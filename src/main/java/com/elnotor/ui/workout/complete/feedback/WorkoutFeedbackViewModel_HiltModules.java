/*
 * Declares two empty Dagger modules tied to the feedback WorkoutFeedbackViewModel: BindsModule in
 * ViewModelComponent and KeyModule in ActivityRetainedComponent. Neither declares a binding.
 */
package com.elnotor.ui.workout.complete.feedback;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = WorkoutFeedbackViewModel.class)
public final class WorkoutFeedbackViewModel_HiltModules {

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class BindsModule {
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
    }
}
