/*
 * Exposes a workout block's exercise list as a plain function, for use wherever a mapper is
 * passed.
 */
package com.elnotor.ui.gym_player

import com.elnotor.domain.model.workout.Exercise
import com.elnotor.domain.model.workout.WorkoutBlock

object BlockExercisesFunction: Function1<WorkoutBlock, List<Exercise>> {
    override fun invoke(workoutBlock: WorkoutBlock): List<Exercise> = workoutBlock.exercises
}
