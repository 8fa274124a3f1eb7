/*
 * Emits a WorkoutBuilderScreen on mutableScreens, built from the given WorkoutToStart. The details
 * args mark the start as coming from the main screen with the MAIN workout source. They reuse the
 * workout's own time as the duration and pass dayText through as the local name.
 */
package com.elnotor.ui.plan.day_plan

import com.elnotor.domain.model.enums.workout.WorkoutSource
import com.elnotor.domain.model.enums.workout.WorkoutStartedFrom
import com.elnotor.domain.model.workout.abstraction.WorkoutToStart
import com.elnotor.ui.WorkoutBuilderScreen
import java.time.LocalDate

internal suspend fun DayPlanViewModel.onEditWorkoutRecommendationClick(
    date: LocalDate,
    dayText: String?,
    workoutToStart: WorkoutToStart,
) {
    mutableScreens.emit(
        WorkoutBuilderScreen(
            workoutDetailsArgs = workoutToStart.toDetailsArgs(
                date = date,
                source = WorkoutStartedFrom.MAIN_SCREEN.key,
                workoutSource = WorkoutSource.MAIN,
                workoutDuration = workoutToStart.workoutTime,
                localName = dayText,
            ),
            buildWorkoutArgs = workoutToStart.toBuildWorkoutArgs(),
        ),
    )
}
