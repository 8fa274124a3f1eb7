/*
 * Estimates calories for a workout from its completed rounds. Each completed round of an exercise
 * counts that exercise once, and the resulting list goes to CaloriesUtil with the user's weight
 * and the workout method.
 */
package com.elnotor.ui.gym_player

import com.elnotor.domain.model.user.User
import com.elnotor.domain.model.workout.Exercise
import com.elnotor.domain.model.workout.RoundData
import com.elnotor.domain.model.workout.WorkoutArgs
import com.elnotor.domain.model.workout.WorkoutBlock
import com.elnotor.util.CaloriesUtil

class ExercisesCaloriesFunction {

    operator fun invoke(
        blocks: List<WorkoutBlock>,
        user: User?,
        roundsData: Map<Int, List<RoundData>>,
        args: WorkoutArgs
    ): Int {
        // Flattens every block's exercises into one list for lookup by id.
        val exercisesList = ArrayList<Exercise>()
        blocks.forEach {
            exercisesList.addAll(it.exercises)
        }

        // A null user falls back to a default User and its default weight, in kilograms as the
        // calorie calculation takes it.
        val userWeightKg = (user ?: User()).getWeightOrDefault().inKilograms().toFloat()
        // Example: rounds {7: [done, done, skipped]} yield exercise 7 twice, and ids with no
        // matching exercise in any block are dropped.
        val exercisesWithData = roundsData
            .flatMap { (exerciseId, roundsData) -> roundsData.filter { round -> round.isCompleted }.map { exerciseId } }
            .mapNotNull { exerciseId -> exercisesList.find { it.id == exerciseId } }

        return CaloriesUtil.calculateCalories(
            exercises = exercisesWithData,
            weight = userWeightKg,
            workoutMethod = args.workoutMethod
        )
    }
}
