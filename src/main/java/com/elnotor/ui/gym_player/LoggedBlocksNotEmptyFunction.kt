/*
 * Returns true when the given block list has at least one element.
 */
package com.elnotor.ui.gym_player

import com.elnotor.domain.model.workout.WorkoutBlock

class LoggedBlocksNotEmptyFunction() {
    operator fun invoke(blocks: List<WorkoutBlock>): Boolean {
        return blocks.isNotEmpty()
    }
}
