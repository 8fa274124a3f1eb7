/*
 * Estimates the calories burned in a gym workout from completed rounds. Exercises from all blocks
 * are flattened, each completed round adds one copy of its exercise, and the list goes to
 * CaloriesUtil with the user's weight and the workout intensity.
 */
package com.elnotor.ui.gym_player.exercises

import com.elnotor.domain.model.user.User
import com.elnotor.domain.model.workout.Exercise
import com.elnotor.domain.model.workout.WorkoutBlock
import com.elnotor.ui.gym_player.training.RoundData
import com.elnotor.ui.video.WorkoutArgs
import com.elnotor.util.CaloriesUtil

class ExercisesCaloriesFunction {
    suspend operator fun invoke(
        blocks: List<WorkoutBlock>,
        user: User?,
        roundsByExerciseId: Map<Int, List<RoundData>>,
        args: WorkoutArgs
    ): Int {
        val exercises = blocks
            .flatMap { it.exercises }

        // A missing user or weight becomes 0f, and that value is still passed to the calculation.
        val weight = if (user?.weight != null) user.weight.inKilograms().toFloat() else 0f

        // One entry per completed round, so an exercise counts once for each round done
        val completedExerciseIds = roundsByExerciseId
            .flatMap { (exerciseId, rounds) ->
                rounds.mapNotNull { if (it.isCompleted) exerciseId else null }
            }

        // Ids with no matching exercise are dropped, while repeats stay, so three completed rounds
        // of one exercise count it three times.
        val completedExercises = completedExerciseIds.mapNotNull { exId -> exercises.find { it.id == exId } }

        return CaloriesUtil.calculate(completedExercises, weight, args.intensity)

    }
}
