/*
 * Tests whether the view model has recorded at least one completed round for an exercise; an
 * exercise with no round data gives false.
 */
package com.elnotor.ui.gym_player

import com.elnotor.domain.model.workout.Exercise

class HasCompletedRoundsFunction(
    private val model: GymPlayerViewModel
): Function1<Exercise, Boolean> {
    override fun invoke(exercise: Exercise): Boolean {
        return model.roundsData.value[exercise.id]
            ?.any { round -> round.isCompleted } ?: false
    }
}
