/*
 * Sends the main workout, dated today and marked as after activation, to the workout builder
 * screen as a UI effect that carries both the details arguments and the build arguments.
 */
package com.elnotor.ui.obese_beginners_plan

import com.elnotor.domain.model.enums.workout.WorkoutSource
import com.elnotor.domain.model.enums.workout.WorkoutStartedFrom
import java.time.LocalDate

internal fun ObeseBeginnersPlanViewModel.onChangeWorkoutClick(analyticsSource: String) {
    // A click that comes before the workouts or a main workout exist is ignored.
    val workouts = workouts ?: return
    val mainWorkout = workouts.mainWorkout ?: return
    val args = mainWorkout.toWorkoutDetailsArgs(
        day = LocalDate.now(),
        startedFrom = WorkoutStartedFrom.MAIN_SCREEN.key,
        source = WorkoutSource.MAIN,
        isAfterActivation = true,
        analyticsSource = analyticsSource
    )
    uiEffects.j(
        UiEffect.OpenWorkoutBuilderScreen(
            args = args,
            parameters = mainWorkout.toBuildWorkoutArgs()
        )
    )
}
