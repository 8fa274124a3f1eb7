/*
 * Maps an exercise to its integer id, for use as a selector function.
 */
package com.elnotor.ui.gym_player

import com.elnotor.domain.model.workout.Exercise

object ExerciseIdFunction : Function1<Exercise, Int> {
    override fun invoke(exercise: Exercise): Int {
        return exercise.id
    }
}
