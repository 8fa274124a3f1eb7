/*
 * Predicate over exercise–block pairs that keeps only non-rest exercises whose block has the block
 * type given at construction.
 */
package com.elnotor.ui.home_player

import com.elnotor.domain.model.workout.BlockType
import com.elnotor.domain.model.workout.Exercise
import com.elnotor.domain.model.workout.WorkoutBlock
import kotlin.Pair

class BlockTypeExerciseFilter(private val blockType: BlockType) :
    (Pair<Exercise, WorkoutBlock>) -> Boolean {
    override fun invoke(pair: Pair<Exercise, WorkoutBlock>): Boolean {
        return pair.second.blockType == blockType && !(pair.first.isRest())
    }
}
