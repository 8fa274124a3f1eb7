/*
 * Holds the arguments for a pre- or post-training screen: block, workout, exercises already done
 * and a timer base. Being Serializable, every element placed in completedExercises must itself be
 * serializable.
 */
package com.elnotor.ui.gym_player.pre_post_training

import com.elnotor.domain.model.enums.WorkoutTypeData
import com.elnotor.domain.model.workout.BlockType
import tech.torravel.fitapps_core.data.units.time.Millis
import java.io.Serializable

data class ArgPrePostTraining(
    val completedExercises: Set<Any>,
    val workoutBlockId: Int,
    val workoutBlockType: BlockType,
    val workoutId: Int,
    val workoutType: WorkoutTypeData,
    val workoutName: String?,
    val timerBase: Millis
) : Serializable {
    /**
     * Prints the same text a generated data-class toString would.
     */
    override fun toString(): String {
        return "ArgPrePostTraining(completedExercises=$completedExercises, workoutBlockId=$workoutBlockId, workoutBlockType=$workoutBlockType," +
                " workoutId=$workoutId, workoutType=$workoutType, workoutName=$workoutName, timerBase=$timerBase)"
    }
}
