/*
 * Predicate matching blocks whose type is TRAINING; every other block type yields false.
 */
package com.elnotor.ui.gym_player

import com.elnotor.domain.model.workout.BlockType
import com.elnotor.domain.model.workout.WorkoutBlock

object IsTrainingBlockFunction : Function1<WorkoutBlock, Boolean> {
    override fun invoke(block: WorkoutBlock): Boolean {
        return block.blockType == BlockType.TRAINING
    }
}
