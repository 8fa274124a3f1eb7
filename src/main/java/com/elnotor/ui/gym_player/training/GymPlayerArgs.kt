/*
 * Sets the fields every gym-player argument type shares; being sealed, its implementers must live
 * in this module and package.
 */
package com.elnotor.ui.gym_player.training

import com.elnotor.domain.model.enums.WorkoutTypeData
import com.elnotor.domain.model.workout.BlockType
import java.io.Serializable

sealed interface GymPlayerArgs : Serializable {
    /**
     * Each implementer chooses which of its ids this key mirrors.
     */
    val key: Int
    val workoutId: Int
    val workoutName: String?
    val workoutType: WorkoutTypeData
    val workoutBlockId: Int
    val workoutBlockType: BlockType
}
