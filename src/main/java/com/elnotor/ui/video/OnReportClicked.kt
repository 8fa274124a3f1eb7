/*
 * Sends a report event with the workout arguments, the exercise and the current workout's source.
 */
package com.elnotor.ui.video

import com.elnotor.domain.model.workout.Exercise
import com.elnotor.domain.model.workout.WorkoutArgs
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import tech.torravel.fitapps_core.extention.emitEvent

internal suspend fun WorkoutVideoViewModel.onReportClicked(workoutArgs: WorkoutArgs, exercise: Exercise) {
    // Suspends until currentWorkout holds a non-null value.
    val source = currentWorkout.filterNotNull()
        .first().source
    mutableVideoEvents.emitEvent(
        Triple(
            workoutArgs,
            exercise,
            source
        )
    )
}
