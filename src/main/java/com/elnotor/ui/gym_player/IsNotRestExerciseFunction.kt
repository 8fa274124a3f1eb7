/*
 * Predicate that keeps an exercise unless its isRest check returns true.
 */
package com.elnotor.ui.gym_player

import com.elnotor.domain.model.workout.Exercise

object IsNotRestExerciseFunction: Function1<Exercise, Boolean> {
    override fun invoke(exercise: Exercise): Boolean {
        return !exercise.isRest()
    }
}
