/*
 * Reports whether the list holds any block, ignoring what the blocks contain.
 */
package com.elnotor.ui.gym_player

import com.elnotor.domain.model.workout.WorkoutBlock

internal fun hasNonEmptyBlocks(blocks: List<WorkoutBlock>): Boolean = blocks.isNotEmpty()
