/*
 * Collects the exercises of every block whose type is switched on, keeping block order.
 */
package com.elnotor.ui.workout.preview

import com.elnotor.domain.model.workout.BlockType
import com.elnotor.domain.model.workout.Exercise
import com.elnotor.domain.model.workout.WorkoutBlock

fun enabledExercises(blocks: List<WorkoutBlock>, enabledMap: Map<BlockType, Boolean>): List<Exercise> {
    return blocks
        .filter { enabledMap[it.blockType] == true }
        .flatMap { it.exercises }
}
