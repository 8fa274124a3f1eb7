/*
 * Reports whether the workout block list has any entries.
 */
package com.elnotor.ui.gym_player

import com.elnotor.domain.model.workout.WorkoutBlock

internal suspend fun blocksNotEmpty(blocks: List<WorkoutBlock>): Boolean {
    return blocks.isNotEmpty()
}
