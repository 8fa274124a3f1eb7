/*
 * Passes a report click on as a Triple of the workout args, the exercise id and where the workout
 * was started from.
 */
package com.elnotor.ui.gym_player

import com.elnotor.domain.model.workout.WorkoutArgs
import tech.torravel.fitapps_core.extention.emitValue

class ReportClickedEffect(
    val viewModel: GymPlayerViewModel,
    val args: WorkoutArgs,
    val exerciseId: Int
) {
    suspend operator fun invoke() {
        viewModel.screenEventsFlow.emitValue(Triple(args, exerciseId, viewModel.workoutStartedFrom))
    }
}
