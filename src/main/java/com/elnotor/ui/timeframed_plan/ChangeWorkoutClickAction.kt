/*
 * Sends the workout-builder effect for the current main workout, with builder arguments and
 * details arguments that carry the plan's week and day and ask for the swap-location dialog.
 */
package com.elnotor.ui.timeframed_plan

import com.elnotor.ui.workout.builder.enums.WorkoutSource
import com.elnotor.ui.workout.preview.WorkoutStartedFrom
import java.time.LocalDate

internal suspend fun TimeFramedPlanViewModel.changeWorkoutClickAction(weekNumber: Int?, dayOfTheWeek: String?) {
    // Returns without emitting anything if no workouts state or main workout is loaded.
    val state = workouts ?: return
    val workout = state.mainWorkout ?: return
    // Today's date from the system clock in the default time zone.
    val date = LocalDate.now()

    val detailsArgs = workout.toWorkoutDetailsArgs(
        date = date,
        entrySource = WorkoutStartedFrom.MAIN_SCREEN.key,
        source = WorkoutSource.MAIN,
        shouldOpenSwapLocationDialog = true,
        timeFramedPlanWeekNumber = weekNumber,
        timeFramedPlanDayOfTheWeek = dayOfTheWeek,
    )

    val builderArgs = workout.toBuildWorkoutArgs()

    effects.tryEmit(
        UiEffect.OpenWorkoutBuilderScreen(
            buildArgs = builderArgs,
            detailArgs = detailsArgs
        )
    )
}
