/*
 * Flattens the exercises of enabled blocks into one list, keeping block order and then each
 * block's own exercise order.
 */
package com.elnotor.ui.workout.preview.v3

import com.elnotor.ui.workout.preview.WorkoutPreviewViewModel
import com.elnotor.domain.model.workout.BlockType
import com.elnotor.domain.model.workout.Exercise
import com.elnotor.domain.model.workout.WorkoutBlock

private fun WorkoutPreviewViewModel.enabledExercises(
    blocks: List<WorkoutBlock>,
    enabledBlocks: Map<BlockType, Boolean>
): List<Exercise> {
    // Types missing from the map count as disabled.
    val enabledBlocks = blocks.filter { enabledBlocks[it.type] == true }
    return buildList {
        for (block in enabledBlocks) {
            this.addAll(block.exercises)
        }
    }
}
