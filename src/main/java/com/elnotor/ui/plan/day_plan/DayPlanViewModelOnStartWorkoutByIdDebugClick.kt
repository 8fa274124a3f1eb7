/*
 * Opens a workout preview for a bare workout id. The details are WorkoutDetailsArgs.DEFAULT with
 * only workoutId replaced, the build args are BuildWorkoutArgs.DEFAULT, and no preview resource is
 * set.
 */
package com.elnotor.ui.plan.day_plan

import com.elnotor.domain.model.enums.workout.WorkoutStartedFrom
import com.elnotor.domain.model.workout.BuildWorkoutArgs
import com.elnotor.domain.model.workout.WorkoutDetailsArgs
import com.elnotor.ui.WorkoutPreviewScreen

internal suspend fun DayPlanViewModel.onStartWorkoutByIdDebugClick(
    workoutId: Int,
) {
    // As in onStartUnsyncedWorkoutClick, the emit runs inside the block given to
    // checkFreemiumForWorkoutScreen.
    checkFreemiumForWorkoutScreen {
        mutableScreens.emit(
            WorkoutPreviewScreen(
                workoutDetailsArgs =
                WorkoutDetailsArgs.DEFAULT.copy(
                    workoutId = workoutId,
                ),
                buildWorkoutArgs = BuildWorkoutArgs.DEFAULT,
                sourceOfOpen = WorkoutStartedFrom.MAIN_SCREEN,
                isFirstWorkout = false,
                isFirstWorkoutV3 = false,
                previewResId = null,
            ),
        )
    }
}
