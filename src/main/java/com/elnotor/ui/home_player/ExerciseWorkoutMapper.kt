/*
 * Stateless mapper that turns an exercise–block pair into an exercise–block-type pair, keeping the
 * exercise unchanged.
 */
package com.elnotor.ui.home_player

import com.elnotor.domain.model.workout.BlockType
import com.elnotor.domain.model.workout.Exercise
import com.elnotor.domain.model.workout.WorkoutBlock
import kotlin.Pair

object ExerciseWorkoutMapper : (Pair<Exercise, WorkoutBlock>) -> Pair<Exercise, BlockType> {
    override fun invoke(pair: Pair<Exercise, WorkoutBlock>): Pair<Exercise, BlockType> {
        return Pair(pair.first, pair.second.blockType)
    }
}
